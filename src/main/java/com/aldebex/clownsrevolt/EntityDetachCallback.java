/*
 * spawnExplosionEffect registers this callback as a 0.3 s timer, the same length as the sprite's
 * growth. The detach is queued through EntityDetachRunnable on the update thread.
 */
package com.aldebex.clownsrevolt;

/**
 * Timer callback that takes a finished effect sprite off the scene.
 */
class EntityDetachCallback implements org.anddev.andengine.e.c.b.a {
    final GameActivity activity;
    private final org.anddev.andengine.f.c.c entity;

    EntityDetachCallback(GameActivity activity, org.anddev.andengine.f.c.c entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b timer) {
        activity.runOnUpdateThread(new EntityDetachRunnable(activity, entity));
    }
}
