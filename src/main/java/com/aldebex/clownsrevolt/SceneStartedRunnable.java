/*
 * A Runnable that holds a UiThreadSceneListener and has an empty run, so queuing it changes
 * nothing.
 */
package com.aldebex.clownsrevolt;

class SceneStartedRunnable implements Runnable {
    final UiThreadSceneListener owner;

    SceneStartedRunnable(UiThreadSceneListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
