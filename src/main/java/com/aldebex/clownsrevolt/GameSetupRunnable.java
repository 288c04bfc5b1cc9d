/*
 * Builds the static level boundaries once the background is known. It computes sceneScale from an
 * enlarged screen width, then places a ground strip and a side wall as two rectangles. It turns
 * both into static Box2D bodies with the same fixture settings and tags each with a WallBody. Both
 * shapes are attached to mainScene and passed false through a(false). Finally it records the wall
 * body's position as the recenter point.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

class GameSetupRunnable implements Runnable {
    final GameActivity activity;

    GameSetupRunnable(GameActivity activity) {
        this.activity = activity;
    }

    public void run() {
        float backgroundWidth = activity.backgroundRegion.b();
        float backgroundHeight = activity.backgroundRegion.c();
        // Target width is 1.5 screen widths plus 5, using integer division. For example,
        // screenWidth 800 gives 800 + 400 + 5 = 1205, which is then divided by the background
        // width.
        activity.sceneScale = activity.cameraScaler.computeScaleX(activity.screenWidth + activity.screenWidth / 2 + 5, activity.screenHeight, backgroundWidth,
                backgroundHeight);
        // Truncated to int. With screenHeight 480, groundSprite.c() 100 and sceneScale 1.5, this
        // gives 480 - 75 = 405, matching the y of the ground rectangle below.
        activity.groundTop = (int) (activity.screenHeight - activity.groundSprite.c() * activity.sceneScale * 0.5F);
        org.anddev.andengine.f.d.c groundSurface = new org.anddev.andengine.f.f.a(0.0F, activity.screenHeight - activity.groundSprite.c() * activity.sceneScale * 0.5F,
                activity.screenWidth + activity.screenWidth * 2, 2.0F);
        // The side wall sits at x 0 and runs from -screenHeight down to +screenHeight.
        org.anddev.andengine.f.d.c sideWall = new org.anddev.andengine.f.f.a(0.0F, -activity.screenHeight, 2.0F, activity.screenHeight * 2);
        FixtureDef wallProperties = org.anddev.andengine.h.a.a.c.a(0.0F, 0.5F, 0.5F);
        Body groundBody = org.anddev.andengine.h.a.a.c.a(activity.physicsWorld, groundSurface, com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, wallProperties);
        activity.wallBody = org.anddev.andengine.h.a.a.c.a(activity.physicsWorld, sideWall,  com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, wallProperties);
        WallBody groundData = new WallBody();
        groundData.name = "ground";
        groundData.flag = false;
        WallBody wallData = new WallBody();
        wallData.name = "wall";
        wallData.flag = false;
        groundBody.setUserData(groundData);
        activity.wallBody.setUserData(wallData);
        activity.mainScene.c(groundSurface);
        activity.mainScene.c(sideWall);
        sideWall.a(false);
        groundSurface.a(false);
        // Reads the position only after wallBody has been created and assigned above.
        activity.recenterX = activity.wallBody.getPosition().x;
        activity.recenterY = activity.wallBody.getPosition().y;
    }
}
