/*
 * Timer callback for CrowButton that clears the button's pressed flag, so the button takes taps
 * again, and posts bannerRunnable to run 1000 ms later.
 */
package com.aldebex.clownsrevolt;

class ScheduleNextListener implements org.anddev.andengine.e.c.b.a {
    final CrowButton owner;
    
    ScheduleNextListener(CrowButton owner) {this.owner = owner;}
    
    @Override
    public void a(final org.anddev.andengine.e.c.b.b summary) {
        owner.pressed = false;
        owner.activity.uiHandler.postDelayed(owner.activity.bannerRunnable, 1000L);
    }
}
