/*
 * Runnable holding the UiThreadEventListener that built it; it is paired with
 * EventStartedRunnable.
 */
package com.aldebex.clownsrevolt;

class EventFinishedRunnable implements Runnable {
    final UiThreadEventListener owner;

    EventFinishedRunnable(UiThreadEventListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
