/* Stand-in for AndEngine's ITexture: a texture that can be loaded and unloaded. Nothing is drawn. */
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();
}
