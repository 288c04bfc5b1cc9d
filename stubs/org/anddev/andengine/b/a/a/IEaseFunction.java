// Stand-in for the engine's IEaseFunction: maps elapsed time to a progress fraction.
package org.anddev.andengine.b.a.a;

public interface IEaseFunction {
	float getPercentage(float secondsElapsed, float duration);
}
