/*
 * Whenever a or b is called, its scene arguments are ignored and runOnUiThread receives a new
 * EventStartedRunnable or EventFinishedRunnable built around this listener.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.f.b_2;

class UiThreadEventListener implements org.anddev.andengine.f.b.b {

    final GameActivity activity;

    UiThreadEventListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.anddev.andengine.b.a.c pNewScene, b_2 pPreviousSceneInfo) {
       activity.runOnUiThread(new EventStartedRunnable(this));
    }

    @Override
    public void b(org.anddev.andengine.b.a.c pSceneToUnload, b_2 pNewSceneInfo) {
       activity.runOnUiThread(new EventFinishedRunnable(this));
    }
}
