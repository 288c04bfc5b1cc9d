/*
 * Touch area on the overview screen. A code 0 records an ACT200 "lv" event, posts buttonSoundTask
 * and calls f(1.5F). The matching code 1 calls f(1.0F), queues a g of a k and an o, and posts
 * levelTask after 1000 ms. It neither checks nor sets the activity's leaving flag, so levelTask
 * can be posted even after the home handler has posted splashTask.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class OverviewLevelsTouchHandler extends org.anddev.andengine.f.c.c {
    final OverviewActivity activity;
    boolean pressed;

    OverviewLevelsTouchHandler(OverviewActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region);
        pressed = false;
        this.activity = activity;
    }

    @Override
    public boolean a(a_2 touchEvent, float localX, float localY) {
        switch (touchEvent.e()) {
            case 0:
                // pressed means repeated code 0 events before a release post buttonSoundTask only
                // once.
                if (!pressed) {
                    activity.trackEvent("ACT200", "B", "lv", 0);
                    activity.handler.postDelayed(activity.buttonSoundTask, 0L);
                    pressed = true;
                    f(1.5F);
                }
                break;

            case 1:
                // Unlike the scale handler, pressed is cleared here, so the button can fire again
                // after each release.
                if (pressed) {
                    pressed = false;
                    f(1.0F);
                    a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.k(0.1F, 0.0F, 180F), new org.anddev.andengine.f.b.o(0.1F, 1.0F, 0.01F)));
                    activity.handler.postDelayed(activity.levelTask, 1000L);
                }
                break;
        }
        return true;
    }
}
