/*
 * Callback bound to one GameActivity. engine is read from the activity each time it fires, so the
 * activity must set engine before any firing.
 */
package com.aldebex.clownsrevolt;

/**
 * Timer callback: hands the finished timer entity to engine.b, then plays a random sound.
 */
class MangrownSoundCallback implements org.anddev.andengine.e.c.b.a {
	final GameActivity gameActivity;

	MangrownSoundCallback(GameActivity g) {
		gameActivity = g;
	}

	@Override
	public void a(org.anddev.andengine.e.c.b.b entity) {
		gameActivity.engine.b(entity);
		gameActivity.playRandomMangrownSound();
	}
}
