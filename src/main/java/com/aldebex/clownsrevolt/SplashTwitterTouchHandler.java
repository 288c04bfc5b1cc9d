/*
 * Options-screen sprite button that closes the menus: on release it posts closeOptionsTask after
 * 1000 ms.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

/**
 * Options-screen button like SplashFacebookTouchHandler, but on release it posts closeOptionsTask
 * instead of startGameTask.
 */
class SplashTwitterTouchHandler extends org.anddev.andengine.f.c.c {
    final SplashScreenActivity activity;
    /**
     * Starts false and is set only by a press seen while in stateOptionsOpen.
     */
    boolean pressed;

    SplashTwitterTouchHandler(SplashScreenActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region);
        pressed = false;
        this.activity = activity;
    }

    @Override
    public boolean a(a_2 touchEvent, float localX, float localY) {
        if (activity.gameState == activity.stateOptionsOpen) {
            switch (touchEvent.e()) {
                case 0:
                    // Repeated code 0 events before a code 1 are ignored through pressed.
                    if (!pressed) {
                        activity.trackEvent("ACT300", "B", "tw", 0);
                        activity.handler.postDelayed(activity.buttonSoundTask, 0L);
                        pressed = true;
                        f(1.5F);
                    }
                    break;

                case 1:
                    if (pressed) {
                        f(1.0F);
                        // Uses the same 1000 ms delay as the other options buttons.
                        activity.handler.postDelayed(activity.closeOptionsTask, 1000L);
                        pressed = false;
                    }
                    break;
            }
        }
        return true;
    }
}
