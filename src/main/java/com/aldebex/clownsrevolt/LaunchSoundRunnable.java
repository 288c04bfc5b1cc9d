/*
 * Runnable bound to one GameActivity that triggers launchSound.d(), reading soundEnabled at run
 * time rather than when it is built.
 */
package com.aldebex.clownsrevolt;

class LaunchSoundRunnable implements Runnable {
	final GameActivity gameActivity;
	LaunchSoundRunnable(GameActivity g){
		gameActivity=g;
	}
	@Override
	public void run() {
		// launchSound.d is called only while soundEnabled; otherwise the run does nothing.
		if(gameActivity.soundEnabled) gameActivity.launchSound.d();
	}
}
