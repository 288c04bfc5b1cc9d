/*
 * Button sprite acting on event code 0 while gameState is STATE_IDLE or STATE_PP. A press logs
 * "pp", calls setCannonAimMode(false, 8), sets STATE_PP and posts clickRunnable. It calls f(1.0f),
 * t() and a(...) on itself and t() on activity.touchFeedback, then gives mainScene an object
 * carrying a PpButtonTimerCallback.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class PpButtonTouchSprite extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean actionRunning = false;
    boolean tapPending = false;

    PpButtonTouchSprite(GameActivity activity, final float pX, final float pY, final org.anddev.andengine.opengl.a.d.b pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);

        this.activity = activity;
    }

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
          switch(pSceneTouchEvent.e()) {
            case 0: // touch down

                // Unlike the other buttons, there is no actionRunning check here. STATE_PP is
                // accepted by this button and by no other touch handler in these files, so after a
                // press only this button responds.
                if(activity.gameState == activity.STATE_IDLE || activity.gameState == activity.STATE_PP) {
                    activity.trackAnalyticsEvent("ACT400", "B", "pp", 0);
                    activity.setCannonAimMode(false, 8);
                    activity.gameState = activity.STATE_PP;
                    activity.uiHandler.postDelayed(activity.clickRunnable, 0);

                    this.f(1.0f);
                    this.actionRunning = true;
                    activity.touchFeedback.t();
                    t();
                    a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.o(0.15f, 0.6f, 2.0f), new org.anddev.andengine.f.b.o(0.15f, 2.0f, 0.6f)));

                    activity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new PpButtonTimerCallback(this)));

                    actionRunning = false;
                }
            break;
        }
        return true;
    }
}
