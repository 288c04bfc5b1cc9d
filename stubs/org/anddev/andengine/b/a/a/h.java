// Stand-in for the engine's EaseBounceOut: progress that bounces into place at the end.
package org.anddev.andengine.b.a.a;

public class h implements IEaseFunction {
	private static final h INSTANCE = new h();

	private h() {
	}

	public static h a() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float secondsElapsed, float duration) {
		// Clamped to 0..1 here; the engine's EaseBounceOut does not clamp elapsed / duration.
		if (duration <= 0) {
			return 1f;
		}
		float t = Math.min(1f, Math.max(0f, secondsElapsed / duration));
		if (t < 1 / 2.75f) {
			return 7.5625f * t * t;
		} else if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		} else if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		} else {
			t -= 2.625f / 2.75f;
			return 7.5625f * t * t + 0.984375f;
		}
	}
}
