// Stand-in for AndEngine's IUpdateHandler: called on every frame with the seconds that have passed.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
