package com.aldebex.clownsrevolt;

class BodyHideRunnable implements Runnable {

    final GameActivity activity;
    private final com.badlogic.gdx.physics.box2d.Body body;

    BodyHideRunnable(final GameActivity activity, final com.badlogic.gdx.physics.box2d.Body body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void run() {
        // moves the body to a random spot off screen and disables it
        float deadSpot = -200.0f - (float) (Math.random() * 10000.0 % 100.0);
        // Example: random 0.12345 gives 1234.5 % 100 = 34.5, so deadSpot is -234.5. The range is
        // (-300, -200], and x always equals y.
        body.setTransform(deadSpot, deadSpot, 0);
        body.setActive(false);
    }
}
