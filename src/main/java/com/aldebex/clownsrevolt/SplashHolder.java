/*
 * Passes the start and finish of the logo modifier to the owner's UI thread.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.f.b_2;

/**
 * Listens to the logo's scale-in: when it finishes, SetFlagRunnable sets the owner's ready flag.
 */
class SplashHolder implements org.anddev.andengine.f.b.b {
    final AClownActivity owner;

    SplashHolder(AClownActivity owner) {this.owner = owner;}

    @Override
    public void a(final org.anddev.andengine.b.a.c modifier, final b_2 entity) {
        owner.runOnUiThread(new SplashStartedRunnable(this));
    }

    @Override
    public void b(final org.anddev.andengine.b.a.c modifier, final b_2 entity) {
        // runOnUiThread runs the task at once when called on the UI thread, and queues it
        // otherwise.
        owner.runOnUiThread(new SetFlagRunnable(this));
    }
}
