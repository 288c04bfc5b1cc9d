/*
 * Listener that GameUpdateHandler gives to a flash sprite. Its callback works on the stored sprite
 * rather than the one passed in. Removal goes through scheduleRemoveSprite, which queues a
 * SpriteDetachRunnable on the update thread.
 */
package com.aldebex.clownsrevolt;

class FlashRemoveListener implements org.anddev.andengine.f.c.a {

    final GameUpdateHandler owner;
    private final org.anddev.andengine.f.c.b sprite;

    FlashRemoveListener(GameUpdateHandler owner, org.anddev.andengine.f.c.b sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void a(org.anddev.andengine.f.c.b animatedSprite) {
        sprite.a(false);
        // Removal goes through the activity's scheduleRemoveSprite rather than being done inside
        // this callback.
        owner.gameActivity.scheduleRemoveSprite(sprite);
    }
}
