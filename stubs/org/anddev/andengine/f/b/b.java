// Stand-in for the engine's IEntityModifierListener: told when a modifier starts and finishes.
package org.anddev.andengine.f.b;

import org.anddev.andengine.f.b_2;

public interface b {
	/** onModifierStarted */
	void a(org.anddev.andengine.b.a.c modifier, b_2 entity);

	/** onModifierFinished */
	void b(org.anddev.andengine.b.a.c modifier, b_2 entity);
}
