/*
 * Button sprite acting on event code 0 while gameState is STATE_SELECTING or STATE_SD. A press
 * logs "sd", sets STATE_SD and posts clickRunnable. It then calls t() and a(...) on itself with
 * the 0.8f and 1.5f values and gives mainScene an object carrying an SdButtonTimerCallback. Unlike
 * the op and pp buttons, it does not call setCannonAimMode.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class SdButtonTouchSprite extends org.anddev.andengine.f.c.e {

    final GameActivity activity;
    boolean actionRunning = false;

    SdButtonTouchSprite(GameActivity activity, final float pX, final float pY, final org.anddev.andengine.opengl.a.d.d pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);

        this.activity = activity;
    }

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if(activity.gameState == activity.STATE_SELECTING || activity.gameState == activity.STATE_SD) {
            switch(pSceneTouchEvent.e()) {
                case 0: // touch down
                    if(actionRunning) { return true; }
                    activity.trackAnalyticsEvent("ACT400", "B", "sd", 0);
                    // Leaving STATE_SELECTING for STATE_SD stops InButtonTouchSprite and
                    // OpButtonTouchSprite from acting, while this button still accepts STATE_SD.
                    activity.gameState = activity.STATE_SD;
                    activity.uiHandler.postDelayed(activity.clickRunnable, 0);

                    this.actionRunning = true;
                    t();
                    a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.o(0.15f, 0.8f, 1.5f), new org.anddev.andengine.f.b.o(0.15f, 1.5f, 0.8f)));

                    activity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new SdButtonTimerCallback(this)));

                    actionRunning = false;
                break;
            }
        }
        return true;
    }
}
