/*
 * Advances a four-step rotation over bodyOne to bodyFour of the GameObjectData held as the given
 * body's user data. The step index is activity.quadSwapState, one counter shared by every
 * QuadSwapRunnable.
 */
package com.aldebex.clownsrevolt;

/**
 * Cycles which of four bodies sharing one GameObjectData sits active at forcePoint, with the
 * others parked at offscreenPosition.
 */
class QuadSwapRunnable implements Runnable {

    final GameActivity activity;
    private final com.badlogic.gdx.physics.box2d.Body body;

    QuadSwapRunnable(final GameActivity activity, final com.badlogic.gdx.physics.box2d.Body body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void run() {
        final GameObjectData data = (GameObjectData) body.getUserData();
        if(body != null) {
            // cycles through four bodies, parking the active one and bringing in the next
            switch(activity.quadSwapState) {
                // Worked cycle from 0: four runs make bodyTwo, bodyThree, bodyFour and then
                // bodyOne the active body while the state goes 1, 2, 3, 0, so after the fourth run
                // the starting layout is back. A state outside 0 to 3 matches no case and changes
                // nothing.
                case 0:
                    // Each case reads two of the four body fields, so whichever ones a step
                    // reaches must be set in the shared GameObjectData.
                    data.bodyOne.setTransform(data.offscreenPosition, 0f);
                    data.bodyTwo.setTransform(data.forcePoint, 0f);
                    data.bodyOne.setActive(false);
                    data.bodyTwo.setActive(true);
                    activity.quadSwapState = 1;
                    break;
                case 1:
                    data.bodyTwo.setTransform(data.offscreenPosition, 0f);
                    data.bodyThree.setTransform(data.forcePoint, 0f);
                    data.bodyTwo.setActive(false);
                    data.bodyThree.setActive(true);
                    activity.quadSwapState = 2;
                    break;
                case 2:
                    data.bodyThree.setTransform(data.offscreenPosition, 0f);
                    data.bodyFour.setTransform(data.forcePoint, 0f);
                    data.bodyThree.setActive(false);
                    data.bodyFour.setActive(true);
                    activity.quadSwapState = 3;
                    break;
                case 3:
                    data.bodyFour.setTransform(data.offscreenPosition, 0f);
                    data.bodyOne.setTransform(data.forcePoint, 0f);
                    data.bodyFour.setActive(false);
                    data.bodyOne.setActive(true);
                    activity.quadSwapState = 0;
                    break;
            }
        }
    }
}
