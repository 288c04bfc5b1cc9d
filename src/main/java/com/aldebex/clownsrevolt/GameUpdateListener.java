/*
 * Per-frame hook that passes a fixed 0.1 to mainCamera.a on every call, whatever the elapsed time.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.e.c.a_2;

class GameUpdateListener implements a_2 {
    final GameActivity activity;

    GameUpdateListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(float secondsElapsedSinceLastFrame) {
        activity.mainCamera.a(0.1F);
    }
}
