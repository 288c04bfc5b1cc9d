/*
 * Listener whose a and b ignore their scene arguments and each post a fresh runnable to the
 * Android UI thread through runOnUiThread: DispatchStartedRunnable from a,
 * DispatchFinishedRunnable from b, both holding this listener.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.f.b_2;

class UiThreadDispatchListener implements org.anddev.andengine.f.b.b {

    final GameActivity activity;

    UiThreadDispatchListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.anddev.andengine.b.a.c pNewScene, b_2 pPreviousSceneInfo) {
       activity.runOnUiThread(new DispatchStartedRunnable(this));
    }

    @Override
    public void b(org.anddev.andengine.b.a.c pSceneToUnload, b_2 pNewSceneInfo) {
       activity.runOnUiThread(new DispatchFinishedRunnable(this));
    }
}
