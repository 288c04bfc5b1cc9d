// Stand-in for the engine's EaseLinear: progress grows linearly with time.
package org.anddev.andengine.b.a.a;

public class a implements IEaseFunction {
	private static final a INSTANCE = new a();

	private a() {
	}

	public static a a() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float secondsElapsed, float duration) {
		// Clamped to 0..1 here; the engine's EaseLinear divides elapsed by duration without
		// clamping.
		if (duration <= 0) {
			return 1f;
		}
		return Math.min(1f, Math.max(0f, secondsElapsed / duration));
	}
}
