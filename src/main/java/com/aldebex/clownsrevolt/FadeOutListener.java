/*
 * SpawnProjectileRunnable passes this to the cannon flash sprite. When a(...) fires, it calls
 * a(false) on that sprite and has the activity detach it.
 */
package com.aldebex.clownsrevolt;

class FadeOutListener
implements org.anddev.andengine.f.c.a
{
  final SpawnProjectileRunnable holder;
  private final org.anddev.andengine.f.c.b target;
  
  FadeOutListener(SpawnProjectileRunnable holder, org.anddev.andengine.f.c.b target)
  {
    this.holder = holder;
    this.target = target;
  }
  
  public void a(org.anddev.andengine.f.c.b animatedSprite)
  {
    this.target.a(false);
    holder.activity.detachSprite(this.target);
  }
}
