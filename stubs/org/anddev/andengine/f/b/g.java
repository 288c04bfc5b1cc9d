// Stand-in for the engine's SequenceEntityModifier: runs its modifiers one after another,
// carrying unused time into the next.
package org.anddev.andengine.f.b;

import org.anddev.andengine.f.b_2;

public class g extends BaseEntityModifier {
	private final IEntityModifier[] modifiers;
	private int index;

	public g(IEntityModifier... modifiers) {
		this(null, modifiers);
	}

	/**
	 * An empty list is accepted here and completes at once; the engine's SequenceModifier rejects
	 * an empty list with IllegalArgumentException.
	 */
	public g(b listener, IEntityModifier... modifiers) {
		super(0f, listener, null);
		this.modifiers = modifiers.clone();
	}

	@Override
	protected void onStart(b_2 entity) {
	}

	@Override
	protected float advance(float seconds, b_2 entity) {
		float used = 0f;
		while (index < modifiers.length) {
			IEntityModifier current = modifiers[index];
			used += current.onUpdate(Math.max(0f, seconds - used), entity);
			if (!current.isFinished()) {
				break;
			}
			index++;
		}
		return used;
	}

	@Override
	protected boolean isComplete() {
		return index >= modifiers.length;
	}

	@Override
	protected void onReset() {
		index = 0;
		for (IEntityModifier modifier : modifiers) {
			modifier.reset();
		}
	}
}
