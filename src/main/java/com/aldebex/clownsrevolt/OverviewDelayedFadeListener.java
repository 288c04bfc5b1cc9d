/*
 * When the event fires, calls overviewSign.a(1200L, false) and then asks the overview to schedule
 * loading after 15.
 */
package com.aldebex.clownsrevolt;

class OverviewDelayedFadeListener implements org.anddev.andengine.e.c.b.a {
    final OverviewActivity activity;

    OverviewDelayedFadeListener(OverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        activity.overviewSign.a(1200L, false);
        // 0.25 × 60 evaluates to 15.0.
        activity.scheduleLoad(0.25F * 60F);
    }
}
