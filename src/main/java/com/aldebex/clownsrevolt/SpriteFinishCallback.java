/*
 * Callback that ignores its pEntity argument and acts on the sprite given at construction: it
 * calls a(false) on it, then hands it to activity.scheduleRemoveEntity.
 */
package com.aldebex.clownsrevolt;

class SpriteFinishCallback implements org.anddev.andengine.f.c.a {

    final GameActivity activity;
    private final org.anddev.andengine.f.c.b sprite;

    SpriteFinishCallback(GameActivity activity, final org.anddev.andengine.f.c.b sprite) {
        this.activity = activity;
        this.sprite = sprite;
    }

    @Override
    public void a(org.anddev.andengine.f.c.b pEntity) {
        sprite.a(false);
        activity.scheduleRemoveEntity(sprite);
    }
}
