/* Stand-in for AndEngine's ScreenOrientation. Nothing is drawn. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_SENSOR
}
