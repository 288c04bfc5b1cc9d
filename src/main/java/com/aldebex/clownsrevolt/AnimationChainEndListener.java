package com.aldebex.clownsrevolt;

class AnimationChainEndListener implements org.anddev.andengine.f.c.a {

    final AnimationChainListener owner;
    private final org.anddev.andengine.f.c.b sprite;
    private final org.anddev.andengine.f.c.b transform_sprite;
    private final org.anddev.andengine.f.c.b transform_sprite2;

    AnimationChainEndListener(AnimationChainListener owner, org.anddev.andengine.f.c.b sprite, org.anddev.andengine.f.c.b transform_sprite, org.anddev.andengine.f.c.b transform_sprite2) {
        this.owner = owner;
        this.sprite = sprite;
        this.transform_sprite = transform_sprite;
        this.transform_sprite2 = transform_sprite2;
    }

    /**
     * Builds the remover from all three sprites, so the transform sprites are handled together
     * with the main sprite.
     */
    @Override
    public void a(org.anddev.andengine.f.c.b chain) {
        sprite.a(true);
        // 125L is passed along with a remover that holds references to all three sprites.
        sprite.a(125L, false, new TripleSpriteRemover(this, transform_sprite, transform_sprite2, sprite));
    }
}
