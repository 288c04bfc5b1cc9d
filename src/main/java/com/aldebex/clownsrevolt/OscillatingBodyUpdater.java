/*
 * Drives an offset back and forth between 1 and range - 1 in steps of one per a(...) call. After
 * each step it queues a BodyPositioner with this updater, the body and spawnRange on the update
 * thread.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

class OscillatingBodyUpdater
implements org.anddev.andengine.e.c.b.a
{
  float angle;
  final GameActivity activity;
  private final Body body;
  private final float spawnRange;
  float x;
  float y;
  float range;
  float offset;
  float speed;
  
  /**
   * Captures the body's starting angle and position. Range is rangeFactor times 40 and offset
   * starts at half of it, so rangeFactor 2 gives range 80 and offset 40.
   */
  OscillatingBodyUpdater(GameActivity activity, Body body, float rangeFactor, float spawnRange)
  {
    this.activity = activity;
    this.body = body;
    this.spawnRange = spawnRange;
    float value = body.getAngle();
    this.angle = value;
    value = body.getPosition().x;
    this.x = value;
    value = body.getPosition().y;
    this.y = value;
    this.range = (rangeFactor * 40.0F);
    rangeFactor = this.range;
    this.offset = (rangeFactor / 2.0F);
    this.speed = 1.0F;
  }
  
  public void a(org.anddev.andengine.e.c.b.b timerHandler)
  {
    // reverse direction at either end of the range
    if (this.offset < this.range - this.range + 1.0F) {
      this.speed = 1.0F;
    }
    if (this.offset > this.range - 1.0F) {
      this.speed = -1.0F;
    }
    float newOffset = this.offset;
    float step = this.speed;
    newOffset += step;
    this.offset = newOffset;
    activity.runOnUpdateThread(new BodyPositioner(this, this.body, this.spawnRange));
  }
}
