/* Stand-in for AndEngine's WakeLockOptions. Nothing is drawn. */
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
