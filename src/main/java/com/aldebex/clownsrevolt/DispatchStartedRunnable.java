/*
 * Runnable holding the UiThreadDispatchListener that built it; it is the counterpart of
 * DispatchFinishedRunnable.
 */
package com.aldebex.clownsrevolt;

class DispatchStartedRunnable implements Runnable {
    final UiThreadDispatchListener owner;

    DispatchStartedRunnable(UiThreadDispatchListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
