/*
 * Touch handler for a sprite that acts only on a finger-down in the feedback state. It logs an
 * analytics event, queues the click runnable, starts two chained 0.15 steps and registers a 0.3
 * timer carrying a FeedbackCallback built with this button. Every event is reported as handled.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

////////////////////////////////////////////////////
// Button on the feedback panel
////////////////////////////////////////////////////
class FeedbackButton extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean pressed = false;
    
    FeedbackButton(GameActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region); this.activity = activity;
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {
    
        // In any other state, or for any action but ACTION_DOWN, the event is still reported as
        // handled but nothing else happens.
        if (activity.gameState == activity.STATE_FEEDBACK) {
            switch(event.e()) {
                case MotionEvent.ACTION_DOWN:
    
                    // pressed is cleared when the 0.3 timer ends, so taps during the pulse register
                    // no other timer with FeedbackCallback.
                    if (!pressed) {
                        
                        // The label "fbw" tells this button's events apart from the other buttons,
                        // which share "ACT400" and "B".
                        activity.trackAnalyticsEvent("ACT400", "B", "fbw", 0);
                        activity.uiHandler.postDelayed(activity.clickRunnable, 0L);
                        pressed = true;
                        
                        t();
                        a(new org.anddev.andengine.f.b.g
                                (
                                        new org.anddev.andengine.f.b.o(0.15f, 1.0f, 1.5f),
                                        new org.anddev.andengine.f.b.o(0.15f, 1.5f, 1.0f)
                                ));
                    
                        activity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new FeedbackCallback(this)));
                    }
                    break;
            }
        }
        return true;
    }
}
