// Stand-in for the engine's FPSLogger: logs the update rate once a second.
package org.anddev.andengine.f.g;

import android.util.Log;

public class c implements org.anddev.andengine.e.c.a_2 {
	private float seconds;
	private int frames;

	public c() {
	}

	@Override
	public void a(float secondsElapsed) {
		seconds += secondsElapsed;
		frames++;
		if (seconds >= 1f) {
			Log.d("AndEngine", String.format(java.util.Locale.US, "FPS: %.2f", frames / seconds));
			seconds = 0f;
			frames = 0;
		}
	}
}
