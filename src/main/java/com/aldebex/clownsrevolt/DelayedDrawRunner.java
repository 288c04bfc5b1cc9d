package com.aldebex.clownsrevolt;

class DelayedDrawRunner implements Runnable {
	final GameActivity gameActivity;
	DelayedDrawRunner(GameActivity g){
		gameActivity=g;
	}
	@Override
	public void run() {
		// drawHandler.d is called only while soundEnabled; otherwise the run does nothing.
		if(gameActivity.soundEnabled) gameActivity.drawHandler.d();
	}
}
