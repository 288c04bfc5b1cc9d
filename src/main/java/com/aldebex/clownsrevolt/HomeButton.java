/*
 * Touch handler for a sprite that acts on a finger-down in the home state. It logs an analytics
 * event, queues the click runnable, starts a three-step sequence and posts swingRunnable to
 * uiHandler to run one second later. Every event is reported as handled.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

///////////////////////////////////////
// Button returns to home panel
///////////////////////////////////////
class HomeButton extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean pressed = false;
    
    HomeButton(GameActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region); this.activity = activity;
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {

        if (activity.gameState == activity.STATE_HOME) {
            switch(event.e()) {
                case MotionEvent.ACTION_DOWN:
    
                    if (!pressed) {
                        
                        activity.trackAnalyticsEvent("ACT400", "B", "hm", 0);
                        // A zero delay still queues clickRunnable on uiHandler instead of running
                        // it inside this touch call.
                        activity.uiHandler.postDelayed(activity.clickRunnable, 0L);
                        // pressed is set here and cleared again before the method returns, so the
                        // check above does not hold back a later tap, and each tap queues its own
                        // swingRunnable.
                        pressed = true;
                        t();
                        a(new org.anddev.andengine.f.b.g
                                (
                                        new org.anddev.andengine.f.b.o(0.3f, 1.0f, 1.5f),
                                        new org.anddev.andengine.f.b.k(0.1f, 0, 180),
                                        new org.anddev.andengine.f.b.o(0.1f, 1.5f, 0.01f)
                                ));
                        
                        // The 1000 ms delay is counted from this tap, not from the end of the
                        // three steps.
                        activity.uiHandler.postDelayed(activity.swingRunnable, 1000L);
                        pressed = false;
                    }
                    break;
            }
        }
        return true;
    }
}
