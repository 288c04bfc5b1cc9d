/*
 * Runs one step of a swap between bodyOne and bodyTwo of the GameObjectData stored as the given
 * body's user data. The step index is activity.pairSwapState, one counter shared by every
 * PairSwapRunnable rather than kept per body.
 */
package com.aldebex.clownsrevolt;

class PairSwapRunnable implements Runnable {

    final GameActivity activity;
    private final com.badlogic.gdx.physics.box2d.Body body;

    PairSwapRunnable(final GameActivity activity, final com.badlogic.gdx.physics.box2d.Body body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void run() {
        final GameObjectData data = (GameObjectData) body.getUserData();
        if(body != null) {
            // parks the active body and brings the other one into place
            switch(activity.pairSwapState) {
                // Worked cycle from 0: three runs leave bodyTwo, then bodyOne, then bodyOne
                // active, with the state going 1, 2, 0, because cases 1 and 2 make identical moves
                // and differ only in the next state. Values other than 0, 1 or 2 match no case and
                // change nothing.
                case 0:
                    data.bodyOne.setTransform(data.offscreenPosition, 0f);
                    data.bodyTwo.setTransform(data.forcePoint, 0f);
                    data.bodyOne.setActive(false);
                    data.bodyTwo.setActive(true);
                    activity.pairSwapState = 1;
                    break;
                case 1:
                    data.bodyTwo.setTransform(data.offscreenPosition, 0f);
                    data.bodyOne.setTransform(data.forcePoint, 0f);
                    data.bodyTwo.setActive(false);
                    data.bodyOne.setActive(true);
                    activity.pairSwapState = 2;
                    break;
                case 2:
                    data.bodyTwo.setTransform(data.offscreenPosition, 0f);
                    data.bodyOne.setTransform(data.forcePoint, 0f);
                    data.bodyTwo.setActive(false);
                    data.bodyOne.setActive(true);
                    activity.pairSwapState = 0;
                    break;
            }
        }
    }
}
