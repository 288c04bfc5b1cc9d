/*
 * Touch handler active in the home and round-over states. A finger-down logs an analytics event,
 * queues the click runnable, starts the three-step sequence and posts hudRunnable one second
 * later. Every event is reported as handled.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

/////////////////////////////////////
// Button replays the level
/////////////////////////////////////
class ReplayButton extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean pressed = false;
    
    ReplayButton(GameActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region); this.activity = activity;
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {

        if (activity.gameState == activity.STATE_HOME||activity.gameState ==activity.STATE_ROUND_OVER) {
            switch(event.e()) {
                case MotionEvent.ACTION_DOWN:
    
                    if (!pressed) {
                        
                        activity.trackAnalyticsEvent("ACT400", "B", "rpl", 0);
                        activity.uiHandler.postDelayed(activity.clickRunnable, 0L);
                        pressed = true;
                        t();
                        a(new org.anddev.andengine.f.b.g
                                (
                                        new org.anddev.andengine.f.b.o(0.3f, 1.0f, 1.5f),
                                        new org.anddev.andengine.f.b.k(0.1f, 0, 180),
                                        new org.anddev.andengine.f.b.o(0.1f, 1.5f, 0.01f)
                                ));
                        
                        // NextLevelButton posts the same hudRunnable but writes the next level to
                        // preferences first; this button writes nothing.
                        activity.uiHandler.postDelayed(activity.hudRunnable, 1000L);
                        // pressed is cleared in the same call, so each tap queues another
                        // hudRunnable.
                        pressed = false;
                    }
                    break;
            }
        }
        return true;
    }
}
