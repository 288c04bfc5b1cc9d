/*
 * Timer callback that ignores the event it receives and calls toggleSidePanel on the activity of
 * its owning OpButtonTouchSprite.
 */
package com.aldebex.clownsrevolt;

class OpButtonTimerCallback implements org.anddev.andengine.e.c.b.a {

    final OpButtonTouchSprite owner;

    OpButtonTimerCallback(OpButtonTouchSprite owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        owner.activity.toggleSidePanel();
    }
}
