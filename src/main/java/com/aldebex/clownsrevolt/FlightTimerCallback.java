/*
 * startFlightTimer registers this as a 6 s timer, and startShotEndTimer unregisters it. If the
 * shot is already ending when it fires, scheduleDelayedInterrupt ignores it.
 */
package com.aldebex.clownsrevolt;

/**
 * The flight timer: ends a shot that neither the wall nor the field's edge has ended.
 */
class FlightTimerCallback implements org.anddev.andengine.e.c.b.a {
	final GameActivity gameActivity;

	FlightTimerCallback(GameActivity g) {
		gameActivity = g;
	}

	@Override
	public void a(org.anddev.andengine.e.c.b.b timer) {
		gameActivity.scheduleDelayedInterrupt(1);
	}
}
