/*
 * Both callbacks ignore the type, width and height they receive; a posts a SceneStartedRunnable
 * and b a SceneFinishedRunnable to the UI thread.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.b.a.b_2;

class UiThreadSceneListener implements org.anddev.andengine.f.b.c {

    final GameActivity activity;

    UiThreadSceneListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 sceneType, int width, int height) {
       activity.runOnUiThread(new SceneStartedRunnable(this));
    }

    @Override
    public void b(b_2 sceneType, int width, int height) {
       activity.runOnUiThread(new SceneFinishedRunnable(this));
    }
}
