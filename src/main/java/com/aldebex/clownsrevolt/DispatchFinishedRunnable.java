/*
 * Runnable holding the UiThreadDispatchListener that built it; it is the counterpart of
 * DispatchStartedRunnable.
 */
package com.aldebex.clownsrevolt;

class DispatchFinishedRunnable implements Runnable {
    final UiThreadDispatchListener owner;

    DispatchFinishedRunnable(UiThreadDispatchListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
