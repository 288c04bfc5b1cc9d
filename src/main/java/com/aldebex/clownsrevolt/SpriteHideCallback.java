/*
 * Same body as SpriteFinishCallback and SpriteRemoveCallback: on a, the constructor's sprite, not
 * pEntity, gets a(false) and then goes to scheduleRemoveEntity.
 */
package com.aldebex.clownsrevolt;

class SpriteHideCallback implements org.anddev.andengine.f.c.a {

    final GameActivity activity;
    private final org.anddev.andengine.f.c.b sprite;

    SpriteHideCallback(GameActivity activity, final org.anddev.andengine.f.c.b sprite) {
        this.activity = activity;
        this.sprite = sprite;
    }

    @Override
    public void a(org.anddev.andengine.f.c.b pEntity) {
        sprite.a(false);
        activity.scheduleRemoveEntity(sprite);
    }
}
