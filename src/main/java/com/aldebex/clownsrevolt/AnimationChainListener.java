/*
 * ObjectSpawnRunnable passes this to characterSprite.a(150L, false, ...). When its a(...) is
 * called, it calls a(true) on the flash sprite and then runs the flash with a 100 ms argument. It
 * hands smoke, character and flash on to AnimationChainEndListener for the next link.
 */
package com.aldebex.clownsrevolt;

class AnimationChainListener
implements org.anddev.andengine.f.c.a
{
  final ObjectSpawnRunnable holder;
  private final org.anddev.andengine.f.c.b flashSprite;
  private final org.anddev.andengine.f.c.b smokeSprite;
  private final org.anddev.andengine.f.c.b characterSprite;
  
  AnimationChainListener(ObjectSpawnRunnable holder, org.anddev.andengine.f.c.b flashSprite, org.anddev.andengine.f.c.b smokeSprite, org.anddev.andengine.f.c.b characterSprite)
  {
    this.holder = holder;
    this.flashSprite = flashSprite;
    this.smokeSprite = smokeSprite;
    this.characterSprite = characterSprite;
  }
  
  public void a(org.anddev.andengine.f.c.b animatedSprite)
  {
    this.flashSprite.a(true);
    // Smoke and character sprites are only carried forward here; this link acts on the flash
    // sprite alone.
    this.flashSprite.a(100L, false, new AnimationChainEndListener(this, this.smokeSprite, this.characterSprite, this.flashSprite));
  }
}
