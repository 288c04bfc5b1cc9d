/*
 * Closes the info panel through the same callback the In button uses, then, when closeSidePanel is
 * set, closes the side panel as well. Each step runs only when its panel is open.
 */
package com.aldebex.clownsrevolt;

/**
 * Target of the info panel's Crow and TwoWay buttons: puts the info panel away as the In button
 * does, back to the side panel, and with closeSidePanel also closes that, back to the game.
 */
class PanelCloseRunnable implements Runnable {
    final GameActivity activity;
    private final boolean closeSidePanel;

    PanelCloseRunnable(GameActivity activity, boolean closeSidePanel) {
        this.activity = activity;
        this.closeSidePanel = closeSidePanel;
    }

    public void run() {
        // The In button's timer callback runs directly, with a null event, only while tapPending
        // is set, so an info panel that is already closed is left alone.
        if (activity.inButton.tapPending) {
            new InButtonTimerCallback(activity.inButton).a(null);
        }
        // Checking panelOpen first keeps toggleSidePanel from reopening a side panel that is
        // already shut.
        if (closeSidePanel && activity.panelOpen) {
            activity.toggleSidePanel();
        }
    }
}
