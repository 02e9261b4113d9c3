/* Stand-in for AndEngine's IBitmapTextureAtlasSource: the source of one image in an atlas. Nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
