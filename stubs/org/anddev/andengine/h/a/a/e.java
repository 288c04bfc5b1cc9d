// Stand-in for the engine's FixedStepPhysicsWorld: steps the world by exactly 1/stepsPerSecond.
package org.anddev.andengine.h.a.a;

import com.badlogic.gdx.math.Vector2;

public class e extends b {
	private static final int MAX_STEPS_PER_UPDATE = 4;

	private final float stepSeconds;
	private float accumulator;

	public e(int stepsPerSecond, Vector2 gravity, boolean allowSleep, int velocityIterations,
			int positionIterations) {
		super(gravity, allowSleep, velocityIterations, positionIterations);
		this.stepSeconds = 1f / stepsPerSecond;
	}

	@Override
	public void a(float secondsElapsed) {
		accumulator += secondsElapsed;
		int steps = 0;
		while (accumulator >= stepSeconds && steps < MAX_STEPS_PER_UPDATE) {
			world.step(stepSeconds, velocityIterations, positionIterations);
			accumulator -= stepSeconds;
			steps++;
		}
		if (accumulator > stepSeconds) {
			accumulator = stepSeconds; // drop time that could not be stepped
		}
		updateConnectors();
	}
}
