/*
 * GameActivity.scheduleBodyAction registers this mover on a repeating timer. Each tick steps
 * offsetY and queues a BodyPositionRunnable, which is given this mover, on the update thread.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Up-and-down twin of OscillatingBodyUpdater: offsetY runs between 1 and range - 1 and back, and
 * each tick queues a BodyPositionRunnable that puts the body at posY + offsetY * factor.
 */
class BodyMover
implements org.anddev.andengine.e.c.b.a
{
  /**
   * Angle and position are captured once from the body at construction and are not re-read from it
   * later.
   */
  float angle;
  final GameActivity activity;
  private final Body body;
  private final float factor;
  float posX;
  float posY;
  float range;
  float offsetY;
  float speed;
  
  BodyMover(GameActivity activity, Body body, float rangeFactor, float factor)
  {
    this.activity = activity;
    this.body = body;
    this.factor = factor;
    this.angle = body.getAngle();
    this.posX = body.getPosition().x;
    this.posY = body.getPosition().y;
    // Example: rangeFactor 2 gives range 80, and offsetY starts at the midpoint 40.
    this.range = (rangeFactor * 40.0F);
    this.offsetY = (this.range / 2.0F);
    this.speed = 1.0F;
  }
  
  public void a(org.anddev.andengine.e.c.b.b timerHandler)
  {
    if (this.offsetY < 1.0F) {
      this.speed = 1.0F;
    }
    if (this.offsetY > this.range - 1.0F) {
      this.speed = -1.0F;
    }
    // The step is one unit per tick whatever the interval, so the timer interval sets the speed;
    // 0.05 s gives 20 steps a second.
    this.offsetY += this.speed;
    activity.runOnUpdateThread(new BodyPositionRunnable(this, this.body, this.factor));
  }
}
