/* Stand-in for AndEngine's IFont: a font that text is measured in. Nothing is drawn. */
package org.andengine.opengl.font;

public interface IFont {
	float getLineHeight();

	float measureText(CharSequence pText);
}
