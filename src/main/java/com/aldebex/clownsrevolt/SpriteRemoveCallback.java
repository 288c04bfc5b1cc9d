/*
 * On a, calls a(false) on the sprite stored at construction, then passes it to
 * activity.scheduleRemoveEntity; the pEntity argument is never read.
 */
package com.aldebex.clownsrevolt;

class SpriteRemoveCallback implements org.anddev.andengine.f.c.a {

    final GameActivity activity;
    private final org.anddev.andengine.f.c.b sprite;

    SpriteRemoveCallback(GameActivity activity, final org.anddev.andengine.f.c.b sprite) {
        this.activity = activity;
        this.sprite = sprite;
    }

    @Override
    public void a(org.anddev.andengine.f.c.b pEntity) {
        sprite.a(false);
        activity.scheduleRemoveEntity(sprite);
    }
}
