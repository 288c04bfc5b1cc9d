/*
 * Touch handler active only in the touch-cannon state. A finger-down logs an analytics event,
 * queues the click runnable, starts two 0.15 steps between 0.8 and 1.5 and registers a 0.3 timer
 * carrying a TouchCannonCallback built with this button. Every event is reported as handled.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

////////////////////////////////////////////////////
// Touch cannon button
////////////////////////////////////////////////////
class TouchCannonButton extends org.anddev.andengine.f.c.e {

    final GameActivity activity;
    boolean pressed = false;
    
    TouchCannonButton(GameActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.d region) {
        super(x, y, region); this.activity = activity;
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {

        if (activity.gameState==activity.STATE_TOUCH_CANNON) {
            switch(event.e()) {
                case MotionEvent.ACTION_DOWN:
    
                    if (!pressed) {
                        
                        activity.trackAnalyticsEvent("ACT400", "B", "tc", 0);
                        activity.uiHandler.postDelayed(activity.clickRunnable, 0L);
                        pressed = true;
                        
                        t();
                        a(new org.anddev.andengine.f.b.g
                                (
                                        new org.anddev.andengine.f.b.o(0.15f, 0.8f, 1.5f),
                                        new org.anddev.andengine.f.b.o(0.15f, 1.5f, 0.8f)
                                ));

                        activity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new TouchCannonCallback(this)));
                        // pressed is cleared before the timer fires, so each tap during the wait
                        // registers one more timer with its own callback.
                        pressed = false;                        
                    }
                    break;
            }
        }
        return true;
    }
}
