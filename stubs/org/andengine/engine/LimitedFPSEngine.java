/* Stand-in for AndEngine's LimitedFPSEngine: an Engine that updates a given number of times a second. Nothing is drawn. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
		mUpdateMilliseconds = 1000 / pFramesPerSecond;
	}
}
