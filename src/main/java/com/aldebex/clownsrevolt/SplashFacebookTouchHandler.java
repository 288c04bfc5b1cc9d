/*
 * Options-screen sprite button that starts the game. A press logs an event, queues the click sound
 * and scales the sprite to 1.5. The release restores scale 1 and posts startGameTask 1000 ms
 * later.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

/**
 * Button for the options screen. It reacts only while gameState equals stateOptionsOpen and always
 * reports the touch as handled.
 */
class SplashFacebookTouchHandler extends org.anddev.andengine.f.c.c {
    final SplashScreenActivity activity;
    /**
     * Starts false and is set only by a press seen while in stateOptionsOpen.
     */
    boolean pressed;

    SplashFacebookTouchHandler(SplashScreenActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region);
        pressed = false;
        this.activity = activity;
    }

    @Override
    public boolean a(a_2 touchEvent, float localX, float localY) {
        if (activity.gameState == activity.stateOptionsOpen) {
            // Event codes other than 0 and 1 leave the button unchanged.
            switch (touchEvent.e()) {
                case 0:
                    // The pressed flag makes code 0 act once until a code 1 clears it.
                    if (!pressed) {
                        activity.trackEvent("ACT300", "B", "fb", 0);
                        activity.handler.postDelayed(activity.buttonSoundTask, 0);
                        pressed = true;
                        f(1.5F);
                    }
                    break;

                case 1:
                    if (pressed) {
                        f(1.0F);
                        // startGameTask runs 1000 ms after release.
                        activity.handler.postDelayed(activity.startGameTask, 1000L);
                        // Clearing pressed lets the next press act again, and a second release
                        // before then posts nothing.
                        pressed = false;
                    }
                    break;
            }
        }
        return true;
    }
}
