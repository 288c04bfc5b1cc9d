/*
 * Touch area on the overview screen that leaves it once. The first code 0 records an ACT200 "hm"
 * event, posts buttonSoundTask, and calls t() and f(1.5F). The following code 1 queues a g of a k
 * and an o, sets the activity's leaving flag and posts splashTask after 1000 ms. leaving lives on
 * the activity, so once it is true, whoever set it, this handler does nothing on release.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class OverviewHomeTouchHandler extends org.anddev.andengine.f.c.c {
    final OverviewActivity activity;
    boolean pressed;

    OverviewHomeTouchHandler(OverviewActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region);
        pressed = false;
        this.activity = activity;
    }

    @Override
    public boolean a(a_2 touchEvent, float localX, float localY) {
        // Codes other than 0 and 1 fall through untouched, and true is returned either way.
        switch (touchEvent.e()) {
            // Codes 0 and 1 are the values of MotionEvent.ACTION_DOWN and ACTION_UP.
            case 0:
                if (!pressed) {
                    activity.trackEvent("ACT200", "B", "hm", 0);
                    activity.handler.postDelayed(activity.buttonSoundTask, 0L);
                    t();
                    f(1.5F);
                    pressed = true;
                }
                break;

            case 1:
                // Pressed is never cleared, so this branch runs at most once while leaving stays
                // false. Any later code 0 is also ignored.
                if (pressed && !activity.leaving) {
                    a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.k(0.5F, 0.0F, 180F), new org.anddev.andengine.f.b.o(0.5F,
                            1.0F, 0.01F)));
                    // leaving is set before splashTask is posted, so the task sees true.
                    activity.leaving = true;
                    activity.handler.postDelayed(activity.splashTask, 1000L);
                }
                break;
        }
        return true;
    }
}
