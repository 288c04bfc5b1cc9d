package com.aldebex.clownsrevolt;

class IdleTask implements Runnable {
    final GameUiListener owner;

    IdleTask(GameUiListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
