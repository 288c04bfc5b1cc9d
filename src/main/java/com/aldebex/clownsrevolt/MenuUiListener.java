/*
 * Loop callback whose two methods each post one runnable to the Android main thread with
 * runOnUiThread: a posts MenuLoopStartRunnable and b posts MenuLoopEndRunnable, and both are given
 * this listener.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.b.a.b_2;

class MenuUiListener implements org.anddev.andengine.f.b.c {
    final GameActivity activity;
    MenuUiListener(GameActivity activity) {this.activity = activity;}
    
    @Override
    public void a(final b_2 modifier, final int loop, final int loopCount) {
        activity.runOnUiThread(new MenuLoopStartRunnable(this));
    }

    @Override
    public void b(final b_2 modifier, final int loop, final int loopCount) {
        activity.runOnUiThread(new MenuLoopEndRunnable(this));
    }
}
