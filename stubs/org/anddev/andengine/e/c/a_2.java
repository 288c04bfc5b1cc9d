// Stand-in for the engine's IUpdateHandler: called once per engine update with the seconds elapsed.
package org.anddev.andengine.e.c;

public interface a_2 {
	/**
	 * This stub has no reset method, unlike the engine's IUpdateHandler.
	 */
	void a(float secondsElapsed);
}
