// Stand-in for the engine's TimerHandler: fires its callback after the given seconds (once or repeatedly).
package org.anddev.andengine.e.c.b;

import org.anddev.andengine.e.c.a_2;

public class b implements a_2 {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float seconds, boolean autoReset, a callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	public b(float seconds, a callback) {
		this(seconds, false, callback);
	}

	@Override
	public void a(float secondsElapsed) {
		if (done) {
			return;
		}
		elapsed += secondsElapsed;
		if (elapsed >= seconds) {
			if (autoReset) {
				elapsed -= seconds;
			} else {
				done = true;
			}
			callback.a(this);
		}
	}
}
