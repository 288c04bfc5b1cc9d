/*
 * Runnable that GameActivity.scheduleBodyBounce queues with runOnUpdateThread, so the impulse
 * reaches the Box2D body on the engine's update thread.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

class BodyBounceRunnable implements Runnable {

    final GameActivity activity;
    private final Body body;

    BodyBounceRunnable(final GameActivity activity, final Body body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void run() {
        // An upward kick of 3 m/s; a static body (mass 0) stays where it is.
        body.applyLinearImpulse(0f, -3f * body.getMass(), body.getWorldCenter().x, body.getWorldCenter().y, true);
    }
}
