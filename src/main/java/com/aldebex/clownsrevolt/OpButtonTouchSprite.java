/*
 * Button sprite that acts on event code 0 while gameState is STATE_IDLE or STATE_SELECTING. A
 * press logs "op", moves gameState to STATE_SELECTING, calls setCannonAimMode(false, 5) and posts
 * clickRunnable. It then calls t() and a(...) on itself with the 0.6f and 2.0f values and hands
 * mainScene an object carrying an OpButtonTimerCallback.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class OpButtonTouchSprite extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean actionRunning = false;

    OpButtonTouchSprite(GameActivity activity, final float pX, final float pY, final org.anddev.andengine.opengl.a.d.b pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);

        this.activity = activity;
    }

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if(activity.gameState == activity.STATE_IDLE || activity.gameState == activity.STATE_SELECTING) {
            switch(pSceneTouchEvent.e()) {
                case 0: // touch down
                    if(actionRunning) { return true; }
                    activity.trackAnalyticsEvent("ACT400", "B", "op", 0);
                    // STATE_SELECTING is the state InButtonTouchSprite and SdButtonTouchSprite
                    // check for. This button still accepts it, so repeat presses keep working.
                    activity.gameState = activity.STATE_SELECTING;
                    activity.setCannonAimMode(false, 5);
                    activity.uiHandler.postDelayed(activity.clickRunnable, 0);

                    this.actionRunning = true;
                    t();
                    a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.o(0.15f, 0.6f, 2.0f), new org.anddev.andengine.f.b.o(0.15f, 2.0f, 0.6f)));

                    activity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new OpButtonTimerCallback(this)));

                    actionRunning = false;
                    break;
            }
        }
        return true;
    }
}
