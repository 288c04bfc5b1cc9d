package com.aldebex.clownsrevolt;

class IdleTaskAlt implements Runnable {
    final GameUiListener owner;

    IdleTaskAlt(GameUiListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
