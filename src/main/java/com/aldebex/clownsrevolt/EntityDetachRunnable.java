/*
 * Runnable that captures the activity and an f.c.c entity, and on run passes that entity to the
 * activity's mainScene through d.
 */
package com.aldebex.clownsrevolt;

class EntityDetachRunnable implements Runnable {

    final GameActivity activity;
    private final org.anddev.andengine.f.c.c entity;

    EntityDetachRunnable(final GameActivity activity, final org.anddev.andengine.f.c.c entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        activity.mainScene.d(entity);
    }
}
