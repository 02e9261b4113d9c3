/* Stand-in for AndEngine's IUpdateHandler: something the engine or an entity calls at each update. Nothing is drawn. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
