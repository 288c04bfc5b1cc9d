/*
 * Callback holding three f.c.b sprites. When a is called, it ignores pEntity and passes each
 * sprite, first to third, to scheduleRemoveEntity on the activity it reaches through
 * owner.owner.holder.activity. The owner chain is used only to reach that activity.
 */
package com.aldebex.clownsrevolt;

class TripleSpriteRemover implements org.anddev.andengine.f.c.a {

    final AnimationChainEndListener owner;

    private final org.anddev.andengine.f.c.b firstSprite, secondSprite, thirdSprite;

    TripleSpriteRemover(final AnimationChainEndListener owner, final org.anddev.andengine.f.c.b firstSprite, final org.anddev.andengine.f.c.b secondSprite, final org.anddev.andengine.f.c.b thirdSprite) {
        this.owner = owner;

        this.firstSprite = firstSprite;
        this.secondSprite = secondSprite;
        this.thirdSprite = thirdSprite;
    }

    @Override
    public void a(org.anddev.andengine.f.c.b pEntity) {
        owner.owner.holder.activity.scheduleRemoveEntity(this.firstSprite);
        owner.owner.holder.activity.scheduleRemoveEntity(this.secondSprite);
        owner.owner.holder.activity.scheduleRemoveEntity(this.thirdSprite);
    }
}
