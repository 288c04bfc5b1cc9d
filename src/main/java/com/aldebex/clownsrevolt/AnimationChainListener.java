package com.aldebex.clownsrevolt;

class AnimationChainListener
implements org.anddev.andengine.f.c.a
{
  final ObjectSpawnRunnable holder;
  private final org.anddev.andengine.f.c.b first;
  private final org.anddev.andengine.f.c.b second;
  private final org.anddev.andengine.f.c.b third;
  
  AnimationChainListener(ObjectSpawnRunnable holder, org.anddev.andengine.f.c.b first, org.anddev.andengine.f.c.b second, org.anddev.andengine.f.c.b third)
  {
    this.holder = holder;
    this.first = first;
    this.second = second;
    this.third = third;
  }
  
  /**
   * ObjectSpawnRunnable starts the character with 150. This starts the flash with 100 and passes
   * smoke, character and flash on in that order.
   */
  public void a(org.anddev.andengine.f.c.b animatedSprite)
  {
    this.first.a(true);
    this.first.a(100L, false, new AnimationChainEndListener(this, this.second, this.third, this.first));
  }
}
