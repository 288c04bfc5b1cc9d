/*
 * Button sprite whose handler acts only in STATE_SELECTING or STATE_IN, and only on event code 0.
 * An accepted press logs an analytics event labelled "in" and posts clickRunnable to uiHandler
 * with zero delay. It then calls t() and a(...) on itself and gives mainScene an object carrying
 * an InButtonTimerCallback for this sprite. gameState is left unchanged.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class InButtonTouchSprite extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean actionRunning = false;
    boolean tapPending = false;

    InButtonTouchSprite(GameActivity activity, final float pX, final float pY, final org.anddev.andengine.opengl.a.d.b pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);

        this.activity = activity;
    }

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if(activity.gameState == activity.STATE_SELECTING || activity.gameState == activity.STATE_IN) {
            switch(pSceneTouchEvent.e()) {
                case 0: // touch down
                    // actionRunning is set and reset within this same call, so this returns early
                    // only on a re-entrant call.
                    if(actionRunning) { return true; }
                    activity.trackAnalyticsEvent("ACT400", "B", "in", 0);
                    activity.uiHandler.postDelayed(activity.clickRunnable, 0);

                    this.actionRunning = true;
                    t();
                    a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.o(0.15f, 0.8f, 1.5f), new org.anddev.andengine.f.b.o(0.15f, 1.5f, 0.8f)));

                    activity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new InButtonTimerCallback(this)));

                    actionRunning = false;
                break;
            }
        }
        return true;
    }
}
