/*
 * A Runnable holding a PanelListener whose run is empty.
 */
package com.aldebex.clownsrevolt;

class ShowLevelRunnable implements Runnable {
    final PanelListener owner;

    ShowLevelRunnable(PanelListener owner) {
        this.owner = owner;
    }

    /**
     * Does nothing, and owner is not read here.
     */
    public void run() {
    }
}
