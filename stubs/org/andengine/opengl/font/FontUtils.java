/* Stand-in for AndEngine's FontUtils. Nothing is drawn. */
package org.andengine.opengl.font;

public class FontUtils {
	public static float measureText(final IFont pFont, final CharSequence pText) {
		return pFont.measureText(pText);
	}
}
