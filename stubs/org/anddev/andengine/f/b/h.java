// Stand-in for the engine's MoveModifier: moves an entity's top-left from one point to another.
package org.anddev.andengine.f.b;

import org.anddev.andengine.b.a.a.IEaseFunction;
import org.anddev.andengine.f.b_2;

public class h extends BaseEntityModifier {
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public h(float duration, float fromX, float toX, float fromY, float toY, IEaseFunction ease) {
		this(duration, fromX, toX, fromY, toY, null, ease);
	}

	public h(float duration, float fromX, float toX, float fromY, float toY, b listener,
			IEaseFunction ease) {
		super(duration, listener, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void apply(b_2 entity, float percentage) {
		entity.c(lerp(fromX, toX, percentage), lerp(fromY, toY, percentage));
	}
}
