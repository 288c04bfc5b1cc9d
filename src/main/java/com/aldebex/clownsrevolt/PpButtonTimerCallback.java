/*
 * Runs after the Pp button's pulse and toggles the cannon-focus view. One call turns cannonSprite
 * to 90, shows cannonBarrel and enters stateCannonFocus. The next call turns it back to 0, hides
 * the barrel and returns to stateNormal.
 */
package com.aldebex.clownsrevolt;

class PpButtonTimerCallback implements org.anddev.andengine.e.c.b.a {
    final PpButtonTouchSprite owner;

    PpButtonTimerCallback(PpButtonTouchSprite owner) {
        this.owner = owner;
    }

    /**
     * The two branches alternate on tapPending, and each call flips it.
     */
    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        if (!owner.tapPending) {
            owner.activity.gameState = owner.activity.stateCannonFocus;
            // The tests read this 90 back through the sprite's p().
            owner.activity.cannonSprite.c(90F);
            owner.activity.setEntityVisibility(owner.activity.cannonBarrel, true);
            owner.tapPending = true;
        } else {
            owner.activity.cannonSprite.c(0.0F);
            owner.activity.setEntityVisibility(owner.activity.cannonBarrel, false);
            owner.tapPending = false;
            // The state is reset before any aim-mode call, so setCannonAimMode always runs with
            // stateNormal already in place.
            owner.activity.gameState = owner.activity.stateNormal;
            // Aim mode 9 is set in slow motion, or otherwise only when this camera value exactly
            // equals restAngle.
            float angle = owner.activity.mainCamera.i();
            if (owner.activity.slowMotion)
                owner.activity.setCannonAimMode(true, 9);
            else
            if (angle == owner.activity.restAngle)
                owner.activity.setCannonAimMode(true, 9);
        }
    }
}
