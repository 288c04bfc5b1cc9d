/*
 * Callback pair that moves work to the Android main thread: a posts ShowLevelRunnable and b posts
 * HideLevelRunnable through runOnUiThread, and each runnable is given this listener.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.f.b_2;

class PanelListener implements org.anddev.andengine.f.b.b {
    final GameActivity activity;
    
    PanelListener(GameActivity activity) {this.activity = activity;}
    
    @Override
    public void a(final org.anddev.andengine.b.a.c entity, final b_2 event) {
        activity.runOnUiThread(new ShowLevelRunnable(this));
    }

    @Override
    public void b(final org.anddev.andengine.b.a.c entity, final b_2 event) {
        activity.runOnUiThread(new HideLevelRunnable(this));
    }
}
