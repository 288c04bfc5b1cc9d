/*
 * Holds the GameUiListener given to its constructor in a final field, and running it has no
 * effect.
 */
package com.aldebex.clownsrevolt;

class GameLoopEndRunnable implements Runnable {
    final GameUiListener owner;

    GameLoopEndRunnable(GameUiListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
