// Stand-in for the engine's IEntityModifier: changes an entity over time.
package org.anddev.andengine.f.b;

import org.anddev.andengine.f.b_2;

public interface IEntityModifier extends org.anddev.andengine.b.a.c {
	/** Advances by at most secondsElapsed; returns the seconds used (the rest is carried over). */
	float onUpdate(float secondsElapsed, b_2 entity);

	boolean isFinished();

	/** Makes the modifier start again from the beginning. */
	void reset();
}
