/*
 * Timer callback for the end of a shot. It flags the ball for removal and recentres the camera on
 * restX, restY. It then either flags the end of the round or makes the cannon ready again.
 */
package com.aldebex.clownsrevolt;

/**
 * The end of a shot. The ball goes (GameUpdateHandler removes it), then the round is won
 * when no character is left, lost when no shot is left, and otherwise the cannon is ready again.
 */
class ShotEndCallback implements org.anddev.andengine.e.c.b.a {
	final GameActivity gameActivity;

	ShotEndCallback(GameActivity g) {
		gameActivity = g;
	}

	@Override
	public void a(org.anddev.andengine.e.c.b.b timer) {
		gameActivity.ballDestroyed = true;
		gameActivity.mainCamera.a(gameActivity.restX, gameActivity.restY);
		// livesLeft counts the characters still standing. A round with characters left but no
		// shots left ends lost.
		if (gameActivity.livesLeft <= 0 || gameActivity.shotsLeft <= 0) {
			gameActivity.roundOver = true;
			// Code 1 marks a win and 0 a loss; the tests expect 1 once every character is hit.
			// passedSoundPending follows the same test.
			gameActivity.levelEndCode = gameActivity.livesLeft <= 0 ? 1 : 0;
			gameActivity.passedSoundPending = gameActivity.livesLeft <= 0;
			// levelEndPending is raised last, after the code and the sound flag are set.
			gameActivity.levelEndPending = true;
		} else {
			gameActivity.canShoot = true;
			gameActivity.gameState = gameActivity.STATE_IDLE;
			gameActivity.playLoopingSound(gameActivity.secondSound);
		}
	}
}
