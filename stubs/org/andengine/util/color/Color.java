/* Stand-in for AndEngine's Color. Nothing is drawn. */
package org.andengine.util.color;

public class Color {
	public static final Color BLACK = new Color(0, 0, 0);

	public Color(final float pRed, final float pGreen, final float pBlue) {
	}
}
