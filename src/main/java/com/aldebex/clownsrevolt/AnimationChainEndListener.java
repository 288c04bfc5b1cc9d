/*
 * Listener that an animated sprite calls back through the f.c.a interface once its chain has run.
 * The callback works only on the three sprites stored at construction: it hands the smoke sprite a
 * TripleSpriteRemover that holds the character, flash and smoke sprites. That remover is given
 * this listener, so it can reach owner through it.
 */
package com.aldebex.clownsrevolt;

class AnimationChainEndListener implements org.anddev.andengine.f.c.a {

    /**
     * The AnimationChainListener that built this listener; TripleSpriteRemover can reach it
     * through the listener passed to it.
     */
    final AnimationChainListener owner;
    private final org.anddev.andengine.f.c.b smokeSprite;
    private final org.anddev.andengine.f.c.b characterSprite;
    private final org.anddev.andengine.f.c.b flashSprite;

    AnimationChainEndListener(AnimationChainListener owner, org.anddev.andengine.f.c.b smokeSprite, org.anddev.andengine.f.c.b characterSprite, org.anddev.andengine.f.c.b flashSprite) {
        this.owner = owner;
        this.smokeSprite = smokeSprite;
        this.characterSprite = characterSprite;
        this.flashSprite = flashSprite;
    }

    /**
     * Starts the smoke; when it ends, the remover takes the character, the flash and the smoke
     * off together.
     */
    @Override
    public void a(org.anddev.andengine.f.c.b chain) {
        smokeSprite.a(true);
        // 125L is passed along with a remover that holds references to all three sprites.
        smokeSprite.a(125L, false, new TripleSpriteRemover(this, characterSprite, flashSprite, smokeSprite));
    }
}
