// Stand-in helper: the common part of the entity modifiers (duration, ease, start/finish listener).
package org.anddev.andengine.f.b;

import org.anddev.andengine.b.a.a.IEaseFunction;
import org.anddev.andengine.f.b_2;

public abstract class BaseEntityModifier implements IEntityModifier {
	private final b listener;
	private final float duration;
	private final IEaseFunction ease;
	private float elapsed;
	private boolean started;
	private boolean finished;

	protected BaseEntityModifier(float duration, b listener, IEaseFunction ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease != null ? ease : org.anddev.andengine.b.a.a.a.a();
	}

	@Override
	public final float onUpdate(float secondsElapsed, b_2 entity) {
		if (finished) {
			return 0f;
		}
		if (!started) {
			started = true;
			onStart(entity);
			if (listener != null) {
				listener.a(this, entity);
			}
		}
		float used = advance(Math.max(0f, secondsElapsed), entity);
		if (isComplete()) {
			finished = true;
			if (listener != null) {
				listener.b(this, entity);
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void reset() {
		started = false;
		finished = false;
		elapsed = 0f;
		onReset();
	}

	/** Sets the start value. */
	protected void onStart(b_2 entity) {
		apply(entity, ease.getPercentage(0f, duration));
	}

	protected float advance(float seconds, b_2 entity) {
		float used = Math.min(seconds, duration - elapsed);
		elapsed = used >= duration - elapsed ? duration : elapsed + used;
		apply(entity, ease.getPercentage(elapsed, duration));
		return used;
	}

	protected boolean isComplete() {
		return elapsed >= duration;
	}

	protected void onReset() {
	}

	/** Sets the entity's value for the given progress (0..1, eased). */
	protected void apply(b_2 entity, float percentage) {
	}

	protected static float lerp(float from, float to, float percentage) {
		return from + (to - from) * percentage;
	}
}
