/*
 * When the callback fires, calls mainCamera.a with x = screenWidth × 1.5 / 2 (800 gives 600) and y
 * = 0.2 × background.c(), then calls b(0.667f).
 */
package com.aldebex.clownsrevolt;

class CameraZoomCallback implements org.anddev.andengine.e.c.b.a {
	final GameActivity gameActivity;

	CameraZoomCallback(GameActivity g) {
		gameActivity = g;
	}

	@Override
	public void a(org.anddev.andengine.e.c.b.b entity) {
		gameActivity.mainCamera.a(((gameActivity.screenWidth*1.5f)/2),gameActivity.background.c()*0.2f);
		gameActivity.mainCamera.b(0.667f);
	}
}
