package com.aldebex.clownsrevolt;

import org.anddev.andengine.b.a.b_2;

/**
 * Both loop callbacks only post GameLoopStartRunnable or GameLoopEndRunnable with runOnUiThread,
 * so their work runs on the Android main thread.
 */
class GameUiListener implements org.anddev.andengine.f.b.c {
    final GameActivity activity;
    GameUiListener(GameActivity activity) {this.activity = activity;}
    
    @Override
    public void a(final b_2 modifier, final int loop, final int loopCount) {
        activity.runOnUiThread(new GameLoopStartRunnable(this));
    }

    @Override
    public void b(final b_2 modifier, final int loop, final int loopCount) {
        activity.runOnUiThread(new GameLoopEndRunnable(this));
    }
}
