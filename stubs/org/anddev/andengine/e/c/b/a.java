// Stand-in for the engine's ITimerCallback: called when a TimerHandler's time has passed.
package org.anddev.andengine.e.c.b;

public interface a {
	void a(b timerHandler);
}
