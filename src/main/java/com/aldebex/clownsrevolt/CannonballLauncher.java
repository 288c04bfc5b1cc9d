/*
 * Builds a cannonball sprite and a dynamic Box2D body at a start point, attaches the sprite to the
 * scene, and pushes the body with an impulse. The impulse's size is the activity's launchPower and
 * its direction is the angle in degrees. It then hands the body and sprite to the activity, sets
 * the activity's flags for a shot in flight and starts its flight timer.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

//////////////////////////////////
// Launches a cannonball sprite
//////////////////////////////////
class CannonballLauncher implements Runnable {
    final GameActivity activity;
    private final float startX;
    private final float startY;
    private final float angle;

    CannonballLauncher(final GameActivity activity, final float startX, final float startY, final float angle)
    {
        this.activity = activity;
        this.startX = startX;
        this.startY = startY;
        this.angle = angle;
    }

    @Override
    public void run()
    {
        final FixtureDef cannonballFixture = org.anddev.andengine.h.a.a.c.a(1.5f, 0.5f, 0.5f);
        final org.anddev.andengine.f.c.c cannonballSprite = new org.anddev.andengine.f.c.c(this.startX, this.startY, this.activity.cannonballRegion);
        
        this.activity.mainScene.c(cannonballSprite);
        activity.mainScene.a(this.activity.cannonLayer, cannonballSprite);
        activity.mainScene.a(activity.rootLayer, activity.cannonLayer);
        activity.mainScene.a(activity.worldLayer, activity.cannonLayer);
        
        // launchRunnable is queued on uiHandler, so it runs later on that handler's thread rather
        // than inside this method.
        activity.uiHandler.post(activity.launchRunnable);
        
        final Body cannonballBody = org.anddev.andengine.h.a.a.c.b(this.activity.physicsWorld, cannonballSprite, BodyType.DynamicBody, cannonballFixture);
        cannonballBody.isBullet();
        
        final NamedFlag flagName = new NamedFlag();
        flagName.name = "cannonball";
        flagName.enabled = false;
        // The body's user data is a NamedFlag named "cannonball" with enabled false, and that is
        // what getUserData returns for this body.
        cannonballBody.setUserData(flagName);
        
        this.activity.physicsWorld.a(new org.anddev.andengine.h.a.a.d(cannonballSprite, cannonballBody, true, true));
        // Degrees become radians via angle·2π/360; e.g. angle 45 with launchPower 10 gives about
        // 7.07 for both x and y.
        final float cannonballVelX = (float)(this.activity.launchPower * Math.cos((float)(this.angle * 2.0 * Math.PI / 360.0)));
        final float cannonballVelY = (float)(this.activity.launchPower * Math.sin((float)(this.angle * 2.0 * Math.PI / 360.0)));
        final Vector2 cannonballVel = org.anddev.andengine.h.a.a.a.b.a(cannonballVelX, cannonballVelY);
        // The start coordinates are divided by 32 before being set, with rotation 0; e.g. 320, 160
        // becomes 10, 5.
        cannonballBody.setTransform(this.startX / 32.0f, this.startY / 32.0f, 0.0f);
        // The impulse is applied at the world centre, which in Box2D adds linear velocity without
        // adding spin.
        cannonballBody.applyLinearImpulse(cannonballVel, cannonballBody.getWorldCenter(), true);
        this.activity.canFire = false;
        this.activity.cannonballBody = cannonballBody;
        this.activity.cannonballSprite = cannonballSprite;
        this.activity.cannonballInFlight = true;
        this.activity.startFlightTimer();
        this.activity.shotFired = true;
    }
}
