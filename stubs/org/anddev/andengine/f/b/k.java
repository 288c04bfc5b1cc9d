// Stand-in for the engine's RotationModifier: rotates an entity (degrees) over time.
package org.anddev.andengine.f.b;

import org.anddev.andengine.f.b_2;

public class k extends BaseEntityModifier {
	private final float from;
	private final float to;

	public k(float duration, float from, float to) {
		super(duration, null, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(b_2 entity, float percentage) {
		entity.c(lerp(from, to, percentage));
	}
}
