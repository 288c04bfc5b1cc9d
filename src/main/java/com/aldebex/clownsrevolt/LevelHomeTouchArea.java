/*
 * Touch area on the level screen. A code 0 records an ACT500 "hm" event, posts clickSoundTask and
 * calls f(1.5F). A later code 1 calls f(1.0F), queues a g of a k and an o, and posts splashTask.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class LevelHomeTouchArea
extends org.anddev.andengine.f.c.c
{
  final LevelActivity activity;
  boolean pressed = false;
  
  LevelHomeTouchArea(LevelActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region)
  {
    super(x, y, region);
    this.activity = activity;
  }
  
  public boolean a(a_2 touchEvent, float touchX, float touchY)
  {
    switch (touchEvent.e())
    {
    // Codes 0 and 1 are the values of MotionEvent.ACTION_DOWN and ACTION_UP.
    case 0:
      // Tracks the event and posts clickSoundTask on every code 0, even while already pressed.
      this.activity.trackEvent("ACT500", "B", "hm", 0);
      this.activity.handler.postDelayed(this.activity.clickSoundTask, 0L);
      f(1.5F);
      this.pressed = true;
      break;
    case 1:
      if (this.pressed)
      {
        // Clearing pressed lets a further code 0 and code 1 pair run the sequence again, posting
        // splashTask a second time.
        this.pressed = false;
        f(1.0F);
        a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.k(0.1F, 0.0F, 180.0F),
            new org.anddev.andengine.f.b.o(0.1F, 1.0F, 0.01F)));
        // splashTask is posted 1000 ms later. A code 1 without a prior code 0 does nothing.
        this.activity.handler.postDelayed(this.activity.splashTask, 1000L);
      }
      break;
    default:
      break;
    }
    return true;
  }
}
