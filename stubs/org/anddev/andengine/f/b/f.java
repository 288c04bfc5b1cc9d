// Stand-in for the engine's ParallelEntityModifier: runs its modifiers at the same time.
package org.anddev.andengine.f.b;

import org.anddev.andengine.f.b_2;

public class f extends BaseEntityModifier {
	private final IEntityModifier[] modifiers;

	/**
	 * An empty list is accepted here and finishes on its first update; the engine's
	 * ParallelModifier rejects an empty list with IllegalArgumentException.
	 */
	public f(IEntityModifier... modifiers) {
		super(0f, null, null);
		this.modifiers = modifiers.clone();
	}

	@Override
	protected void onStart(b_2 entity) {
	}

	@Override
	protected float advance(float seconds, b_2 entity) {
		float used = 0f;
		for (IEntityModifier modifier : modifiers) {
			if (!modifier.isFinished()) {
				used = Math.max(used, modifier.onUpdate(seconds, entity));
			}
		}
		return used;
	}

	@Override
	protected boolean isComplete() {
		for (IEntityModifier modifier : modifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onReset() {
		for (IEntityModifier modifier : modifiers) {
			modifier.reset();
		}
	}
}
