/* Stand-in for AndEngine's TextureManager: it holds nothing here, since nothing is drawn or played. */
package org.andengine.opengl.texture;

public class TextureManager {
}
