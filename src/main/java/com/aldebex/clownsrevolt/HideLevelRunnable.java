/*
 * Keeps the PanelListener passed in as a final field, and running it has no effect.
 */
package com.aldebex.clownsrevolt;

class HideLevelRunnable implements Runnable {
    final PanelListener owner;

    HideLevelRunnable(PanelListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
