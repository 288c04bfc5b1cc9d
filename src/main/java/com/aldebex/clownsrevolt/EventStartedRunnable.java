/*
 * Runnable holding the UiThreadEventListener that built it; it is paired with
 * EventFinishedRunnable.
 */
package com.aldebex.clownsrevolt;

class EventStartedRunnable implements Runnable {
    final UiThreadEventListener owner;

    EventStartedRunnable(UiThreadEventListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
