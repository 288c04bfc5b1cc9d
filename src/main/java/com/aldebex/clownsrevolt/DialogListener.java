/*
 * Callback pair that moves work to the Android main thread: a posts ViewIdleRunnable and b posts
 * IdleRunnable through runOnUiThread, and each runnable is given this listener.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.f.b_2;

///////////////////////////////////
// Runs UI tasks when a modifier starts and finishes
///////////////////////////////////
class DialogListener implements org.anddev.andengine.f.b.b {
    final GameActivity activity;
    
    DialogListener(GameActivity activity) {this.activity = activity;}
    
    @Override
    public void a(final org.anddev.andengine.b.a.c entity, final b_2 event) {
        activity.runOnUiThread(new ViewIdleRunnable(this));
    }

    @Override
    public void b(final org.anddev.andengine.b.a.c entity, final b_2 event) {
        activity.runOnUiThread(new IdleRunnable(this));
    }
}
