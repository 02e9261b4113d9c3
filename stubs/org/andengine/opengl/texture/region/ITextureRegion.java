/* Stand-in for AndEngine's ITextureRegion: a part of a texture, with its size. Nothing is drawn. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
