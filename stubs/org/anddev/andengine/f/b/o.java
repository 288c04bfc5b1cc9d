// Stand-in for the engine's ScaleModifier: scales an entity (about its centre) over time.
package org.anddev.andengine.f.b;

import org.anddev.andengine.f.b_2;

public class o extends BaseEntityModifier {
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public o(float duration, float from, float to) {
		this(duration, from, to, from, to, null);
	}

	public o(float duration, float from, float to, b listener) {
		this(duration, from, to, from, to, listener);
	}

	public o(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null);
	}

	private o(float duration, float fromX, float toX, float fromY, float toY, b listener) {
		super(duration, listener, null);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void apply(b_2 entity, float percentage) {
		entity.d(lerp(fromX, toX, percentage));
		entity.e(lerp(fromY, toY, percentage));
	}
}
