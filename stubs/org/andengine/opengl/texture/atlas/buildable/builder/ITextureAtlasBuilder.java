/* Stand-in for AndEngine's ITextureAtlasBuilder: places the images of an atlas. Nothing is drawn. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {
	class TextureAtlasBuilderException extends Exception {
		private static final long serialVersionUID = 1L;
	}
}
