/*
 * Keeps the GameUiListener passed in as a final field, and running this runnable changes no state
 * at all.
 */
package com.aldebex.clownsrevolt;

class GameLoopStartRunnable implements Runnable {
    final GameUiListener owner;

    GameLoopStartRunnable(GameUiListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
