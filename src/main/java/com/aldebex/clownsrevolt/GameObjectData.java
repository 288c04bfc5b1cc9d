/*
 * Mutable per-object record kept as a Box2D body's user data. ObjectSpawnRunnable reads type to
 * choose a hit sprite and passes handler to mainScene.b through SpawnLinkRunnable.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class GameObjectData {
    org.anddev.andengine.f.c.c sprite;
    org.anddev.andengine.e.c.b.b handler;
    Body bodyOne;
    Body bodyTwo;
    Body bodyThree;
    Body bodyFour;
    Vector2 forcePoint;
    Vector2 offscreenPosition = new Vector2(-500.0F, -500.0F);
    String textureName = "default";
    boolean destroyed = false;
    boolean active = false;
    String type = "default";
    String kind = "default";
    int hits = 0;
    int lives = 0;
}
