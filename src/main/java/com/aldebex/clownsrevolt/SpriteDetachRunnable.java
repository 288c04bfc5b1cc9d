/*
 * Runnable holding an activity and an f.c.b sprite; run passes that sprite to mainScene's d, the
 * call EntityDetachRunnable makes for its entity.
 */
package com.aldebex.clownsrevolt;

class SpriteDetachRunnable implements Runnable {

    final GameActivity activity;
    private final org.anddev.andengine.f.c.b sprite;

    SpriteDetachRunnable(final GameActivity activity, final org.anddev.andengine.f.c.b sprite) {
        this.activity = activity;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        activity.mainScene.d(sprite);
    }
}
