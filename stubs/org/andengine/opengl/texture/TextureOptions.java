/* Stand-in for AndEngine's TextureOptions. Nothing is drawn. */
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR, BILINEAR_PREMULTIPLYALPHA
}
