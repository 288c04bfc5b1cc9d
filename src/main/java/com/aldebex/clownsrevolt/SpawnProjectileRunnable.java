/*
 * Builds the cannon-fire effect at bodyCannon. A flash sprite and a cannon sprite, each centered
 * on the body position in pixels, are added to mainScene. It then calls spawnExplosionEffect on
 * the cannon sprite, posts fadeRunnable with no delay, and calls scheduleBodyBounce on the cannon
 * body. Last, it starts the flash with a FadeOutListener that detaches it.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

class SpawnProjectileRunnable
  implements Runnable
{
  final GameActivity activity;

  SpawnProjectileRunnable(GameActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    Body body = this.activity.bodyCannon;
    // Uses getPosition rather than the world center that ObjectSpawnRunnable uses; the factor of
    // 32 converts to pixels.
    float x = body.getPosition().x * 32.0F;
    float y = body.getPosition().y * 32.0F;
    float flashWidth = this.activity.cannonFlashRegion.n();
    float flashHeight = this.activity.cannonFlashRegion.o();
    float cannonWidth = this.activity.spriteCannon.b();
    float cannonHeight = this.activity.spriteCannon.c();
    org.anddev.andengine.f.c.b flashSprite = new org.anddev.andengine.f.c.b(x - flashWidth / 2.0F, y - flashHeight / 2.0F, this.activity.cannonFlashRegion);
    org.anddev.andengine.f.c.c cannonSprite = new org.anddev.andengine.f.c.c(x - cannonWidth / 2.0F, y - cannonHeight / 2.0F, this.activity.spriteCannon);
    this.activity.mainScene.c(flashSprite);
    this.activity.mainScene.c(cannonSprite);
    this.activity.spawnExplosionEffect(x - cannonWidth / 2.0F, y - cannonHeight / 2.0F, cannonSprite, 1.0F, 1.0F, 0);
    this.activity.uiHandler.postDelayed(this.activity.fadeRunnable, 0L);
    this.activity.scheduleBodyBounce(body);
    flashSprite.a(100L, false, new FadeOutListener(this, flashSprite));
  }
}
