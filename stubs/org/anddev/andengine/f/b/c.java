// Stand-in for the engine's LoopEntityModifier.ILoopEntityModifierListener: told at each loop start and end.
package org.anddev.andengine.f.b;

import org.anddev.andengine.b.a.b_2;

public interface c {
	/** onLoopStarted */
	void a(b_2 loopModifier, int loop, int loopCount);

	/** onLoopFinished */
	void b(b_2 loopModifier, int loop, int loopCount);
}
