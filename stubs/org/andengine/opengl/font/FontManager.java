/* Stand-in for AndEngine's FontManager: it holds nothing here, since nothing is drawn or played. */
package org.andengine.opengl.font;

public class FontManager {
}
