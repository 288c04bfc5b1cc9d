/*
 * Two-phase touch handler for the message and confirm states. A finger-down logs an analytics
 * event, queues the click runnable, calls f with 1.5 and sets pressed. The matching finger-up
 * calls f with 1, sets the state to STATE_MESSAGE and hides the message panel.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

///////////////////////////////////////
// Button for acknowledging message
///////////////////////////////////////
class OkButton extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean pressed = false;
    
    OkButton(GameActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region); 
        this.activity = activity;        
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {
        if (activity.gameState == activity.STATE_MESSAGE || activity.gameState == activity.STATE_CONFIRM) {
            switch(event.e()) {
                case MotionEvent.ACTION_DOWN:
                    // Repeated down events before an up are ignored, so one press logs only once.
                    if (!pressed) {
                        activity.trackAnalyticsEvent("ACT400", "B", "ok", 0);
                        activity.uiHandler.postDelayed(activity.clickRunnable, 0L);
                        f(1.5f);
                        pressed = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // An up with no earlier down on this button does nothing, and the panel stays
                    // open.
                    if (pressed) {
                        pressed = false;
                        f(1f);
                        // The state becomes STATE_MESSAGE even when it was STATE_CONFIRM.
                        activity.gameState = activity.STATE_MESSAGE;
                        activity.toggleMessagePanel("", false);
                    }
                    break;
            }
        }
        return true;
    }
}
