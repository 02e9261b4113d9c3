/* Stand-in for AndEngine's HorizontalAlign. Nothing is drawn. */
package org.andengine.util;

public enum HorizontalAlign {
	LEFT
}
