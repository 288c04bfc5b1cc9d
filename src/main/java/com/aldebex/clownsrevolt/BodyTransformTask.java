/*
 * Sets a Box2D body's transform to the position and angle held by its spinner, read at the moment
 * run executes.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

class BodyTransformTask implements Runnable {
    final BodySpinner owner;
    private final Body body;

    BodyTransformTask(BodySpinner owner, Body body) {
        this.owner = owner;
        this.body = body;
    }

    public void run() {
        body.setTransform(owner.posX, owner.posY, owner.angle);
    }
}
