/*
 * Builds the hit effect for the body in activity.bodyCurrent. It reads the body's GameObjectData
 * and queues a SpawnLinkRunnable with it on the update thread. It then places a flash sprite and a
 * smoke sprite around the body's world center converted to pixels. For the ringmaster, lion and
 * strongman type names, it also builds a character sprite, adds all three sprites to mainScene and
 * calls scheduleBodyBounce. It then starts the character sprite with an AnimationChainListener,
 * which drives the flash next.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

class ObjectSpawnRunnable
implements Runnable
{
  final GameActivity activity;
  
  ObjectSpawnRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    Body body = activity.bodyCurrent;
    GameObjectData data = (GameObjectData)body.getUserData();
    String type = data.type;
    activity.runOnUpdateThread(new SpawnLinkRunnable(this, data));
    // Body coordinates times 32 give pixels, so a center of (3.0, 2.5) becomes (96, 80).
    float centerX = body.getWorldCenter().x * 32.0F;
    float centerY = body.getWorldCenter().y * 32.0F;
    float flashHalfWidth = activity.hitFlashRegion.n() / 2.0F;
    // Heights are divided by 2.25 rather than 2, so a 90-pixel-tall region is offset by 40 instead
    // of 45.
    float flashOffsetY = activity.hitFlashRegion.o() / 2.25F;
    float smokeHalfWidth = activity.hitSmokeRegion.n() / 2.0F;
    float smokeOffsetY = activity.hitSmokeRegion.o() / 2.25F;
    org.anddev.andengine.f.c.b flashSprite = new org.anddev.andengine.f.c.b(centerX - flashHalfWidth, centerY - flashOffsetY, activity.hitFlashRegion);
    org.anddev.andengine.f.c.b smokeSprite = new org.anddev.andengine.f.c.b(centerX - smokeHalfWidth, centerY - smokeOffsetY, activity.hitSmokeRegion);
    org.anddev.andengine.f.c.b characterSprite = null;
    // pick the hit animation matching the character type
    if ((type.equals("ringm1")) || (type.equals("ringm2")) || (type.equals("ringm3")) || (type.equals("ringm4")))
    {
      characterSprite = new org.anddev.andengine.f.c.b(centerX - activity.ringmasterRegion.b() * 0.5F, centerY - activity.ringmasterRegion.c() / 8.0F, activity.ringmasterRegion);
    }
    else if ((type.equals("lion1")) || (type.equals("lion2")))
    {
      characterSprite = new org.anddev.andengine.f.c.b(centerX - activity.lionRegion.b() * 0.5F, centerY - activity.lionRegion.c() / 8.0F, activity.lionRegion);
    }
    else if ((type.equals("strongm1")) || (type.equals("strongm2")) || (type.equals("strongm3")))
    {
      characterSprite = new org.anddev.andengine.f.c.b(centerX - activity.strongmanRegion.b() * 0.5F, centerY - activity.strongmanRegion.c() / 6.0F, activity.strongmanRegion);
    }
    else if ((type.equals("strongmflx1")) || (type.equals("strongmflx2")) || (type.equals("strongmflx3")))
    {
      characterSprite = new org.anddev.andengine.f.c.b(centerX - activity.strongmanRegion.b() * 0.5F, centerY - activity.strongmanRegion.c() / 6.0F, activity.strongmanRegion);
    }
    // Types outside the four groups leave characterSprite null. Then the flash and smoke sprites
    // are never added and scheduleBodyBounce is not called; only the SpawnLinkRunnable queued
    // above still runs.
    if (characterSprite != null)
    {
      flashSprite.a(false);
      smokeSprite.a(false);
      characterSprite.a(false);
      activity.mainScene.c(characterSprite);
      activity.mainScene.c(flashSprite);
      activity.mainScene.c(smokeSprite);
      activity.scheduleBodyBounce(body);
      characterSprite.a(true);
      characterSprite.a(150L, false, new AnimationChainListener(this, flashSprite, smokeSprite, characterSprite));
    }
  }
}
