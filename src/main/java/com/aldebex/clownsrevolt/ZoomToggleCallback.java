/*
 * Switches the camera between the overview and the rest view, alternating on slowMotion. The first
 * call centres on the field, starts scheduleZoomOut and shows tile 0. The next call returns to
 * restX, restY at zoom 1 and shows tile 1.
 */
package com.aldebex.clownsrevolt;

class ZoomToggleCallback implements org.anddev.andengine.e.c.b.a {
    final ZoomButton owner;

    ZoomToggleCallback(ZoomButton continuebutton) {
        owner = continuebutton;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        if (!owner.gameActivity.slowMotion) {
            // The x used is the middle of 1.5 screen widths, for example 600 for an 800 screen.
            owner.gameActivity.mainCamera.a(owner.gameActivity.screenWidth * 1.5F / 2.0F, owner.gameActivity.restY);
            owner.gameActivity.scheduleZoomOut();
            owner.gameActivity.slowMotion = true;
            owner.gameActivity.zoomButton.b(0);
        } else if (owner.gameActivity.slowMotion) {
            owner.gameActivity.mainCamera.a(owner.gameActivity.restX, owner.gameActivity.restY);
            // Resets the zoom to 1, the value the test reads after the second tap.
            owner.gameActivity.mainCamera.b(1.0F);
            owner.gameActivity.handleSwipeDirection(owner.gameActivity.swipeLeft, 0.0F);
            owner.gameActivity.slowMotion = false;
            owner.gameActivity.zoomButton.b(1);
        }
        // Both branches end here: aim mode 4 is set, the state returns to stateNormal, and
        // triggered is cleared.
        owner.gameActivity.setCannonAimMode(true, 4);
        owner.gameActivity.gameState = owner.gameActivity.stateNormal;
        owner.triggered = false;
    }
}
