/* Stand-in for AndEngine's RatioResolutionPolicy: keeps the camera's ratio on the screen. Nothing is drawn. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pCameraWidth, final float pCameraHeight) {
	}
}
