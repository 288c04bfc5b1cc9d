/*
 * On each event, asks the overview to scheduleStart with 0.5; the event's contents are not read.
 */
package com.aldebex.clownsrevolt;

class OverviewZoomListener implements org.anddev.andengine.e.c.b.a {
    final OverviewActivity activity;

    OverviewZoomListener(OverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        activity.scheduleStart(0.5F);
    }
}
