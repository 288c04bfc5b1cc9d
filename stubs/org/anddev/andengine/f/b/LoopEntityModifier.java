// Stand-in for the engine's LoopEntityModifier: repeats a modifier loopCount times (-1: forever).
package org.anddev.andengine.f.b;

import org.anddev.andengine.f.b_2;

public class LoopEntityModifier extends org.anddev.andengine.b.a.b_2 implements IEntityModifier {
	private final IEntityModifier modifier;
	private final int loopCount;
	private final c listener;
	private int loop;
	private boolean loopStarted;
	private boolean finished;

	public LoopEntityModifier(IEntityModifier modifier, int loopCount, c listener) {
		this.modifier = modifier;
		this.loopCount = loopCount;
		this.listener = listener;
		this.finished = loopCount == 0;
	}

	@Override
	public float onUpdate(float secondsElapsed, b_2 entity) {
		float used = 0f;
		while (!finished) {
			if (!loopStarted) {
				loopStarted = true;
				if (listener != null) {
					listener.a(this, loop, loopCount);
				}
			}
			float step = modifier.onUpdate(Math.max(0f, secondsElapsed - used), entity);
			used += step;
			if (!modifier.isFinished()) {
				break;
			}
			loopStarted = false;
			if (listener != null) {
				listener.b(this, loop, loopCount);
			}
			loop++;
			if (loopCount >= 0 && loop >= loopCount) {
				finished = true;
				break;
			}
			modifier.reset();
			if (step <= 0f) {
				break; // a loop that takes no time: the next one starts at the next update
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
		loop = 0;
		loopStarted = false;
		finished = loopCount == 0;
		modifier.reset();
	}
}
