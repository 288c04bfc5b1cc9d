/*
 * Centers a new sprite built from spriteAim on (aimX, aimY) and adds it to mainScene. It then
 * passes the same top-left corner and the sprite to spawnExplosionEffect with 1, 1 and 0.
 */
package com.aldebex.clownsrevolt;

class SpawnEffectRunnable
implements Runnable
{
  final GameActivity activity;
  
  SpawnEffectRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    float width = activity.spriteAim.b();
    float height = activity.spriteAim.c();
    org.anddev.andengine.f.c.c aimSprite = new org.anddev.andengine.f.c.c(activity.aimX - width / 2.0F, activity.aimY - height / 2.0F, activity.spriteAim);
    activity.mainScene.c(aimSprite);
    this.activity.spawnExplosionEffect(activity.aimX - width / 2.0F, activity.aimY - height / 2.0F, aimSprite, 1.0F, 1.0F, 0);
  }
}
