/*
 * Moves a Box2D body to a position read from its owning mover. The target y is the mover's posY
 * plus offsetY scaled by the factor given at construction.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

class BodyPositionRunnable implements Runnable {
    final BodyMover owner;
    private final Body body;
    /**
     * Multiplies owner.offsetY before it is added to posY. For example, posY 5, offsetY 2 and
     * factor 0.5 give y = 6.
     */
    private final float gravityScale;

    BodyPositionRunnable(BodyMover mover, Body body, float f) {
        owner = mover;
        this.body = body;
        gravityScale = f;
    }

    /**
     * Reads the owner's fields when run executes, not when the task is built, so the newest
     * position is used.
     */
    public void run() {
        body.setTransform(owner.posX, owner.posY + owner.offsetY * gravityScale, owner.angle);
    }
}
