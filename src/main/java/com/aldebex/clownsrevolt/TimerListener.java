/*
 * When triggered, calls fadeTimer.a(true) and then re-arms fadeTimer with 150 and a
 * ScreenResetCallback tied to this listener.
 */
package com.aldebex.clownsrevolt;

class TimerListener implements org.anddev.andengine.f.c.a {
    final PageTransitionListener owner;

    TimerListener(PageTransitionListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.anddev.andengine.f.c.b sprite) {
        owner.activity.fadeTimer.a(true);
        owner.activity.fadeTimer.a(150L, false, new ScreenResetCallback(this));
    }
}
