/*
 * Stand-in for AndEngine's Text: a string in a font, its size measured from its lines. As in
 * AndEngine, the first text sets how many characters it can ever hold. Nothing is drawn.
 */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.FontUtils;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final IFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, new TextOptions(null), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mCharactersMaximum = pText.length();
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(final CharSequence pText) {
		if (pText.length() > mCharactersMaximum) {
			throw new IllegalArgumentException("Text is longer than its " + mCharactersMaximum + " characters: " + pText);
		}
		mText = pText;
		mWidth = 0;
		final String[] lines = pText.toString().split("\n");
		for (final String line : lines) {
			mWidth = Math.max(mWidth, FontUtils.measureText(mFont, line.trim()));
		}
		mHeight = lines.length * mFont.getLineHeight();
	}

	public void setSkewCenter(final float pSkewCenterX, final float pSkewCenterY) {
	}

	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}
}
