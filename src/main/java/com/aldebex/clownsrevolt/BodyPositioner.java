/*
 * Each run moves one Box2D body to the shared state's y and angle, with x shifted by the state's
 * offset times this instance's own factor.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

class BodyPositioner implements Runnable {
    private final Body body;
    private final float offset;
    final OscillatingBodyUpdater state;

    BodyPositioner(final OscillatingBodyUpdater state, final Body body, final float offset)
    {
        this.state = state;
        this.body = body;
        this.offset = offset;
    }

    @Override
    public void run()
    {
        // E.g. state x 10, state offset 2 and factor -1 give x 8.
        this.body.setTransform(this.state.x + this.state.offset * this.offset, this.state.y, this.state.angle);
    }
}
