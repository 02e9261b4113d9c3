/* Stand-in for AndEngine's Font: measures text with android.graphics.Paint on the asset's typeface at the font's size. Nothing is drawn. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font implements IFont {
	private final Paint mPaint = new Paint();

	public Font(final Typeface pTypeface, final float pSize, final boolean pAntiAlias) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
	}

	public void load() {
	}

	@Override
	public float getLineHeight() {
		return mPaint.getTextSize();
	}

	@Override
	public float measureText(final CharSequence pText) {
		return mPaint.measureText(pText, 0, pText.length());
	}
}
