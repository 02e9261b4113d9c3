/* Stand-in for AndEngine's TextOptions: how a Text lays out its lines. Nothing is drawn. */
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
