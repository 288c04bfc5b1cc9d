/*
 * Options-screen sprite button. A press in stateOptionsOpen logs an event, queues the click sound
 * and scales the sprite to 1.5. The release scales it back to 1 and posts openOptionsTask one
 * second later.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class SplashClownTouchArea
  extends org.anddev.andengine.f.c.c
{
  final SplashScreenActivity activity;
  /**
   * Pairs each code 0 with one code 1, so a press acts once however many down events arrive.
   */
  boolean pressed = false;

  SplashClownTouchArea(SplashScreenActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
    super(x, y, region);
    this.activity = activity;
  }

  public boolean a(a_2 touchEvent, float touchX, float touchY) {
    // Outside stateOptionsOpen every event is ignored yet still returns true. If the state changes
    // while pressed, later code 0 events do nothing until a code 1 arrives in this state.
    if(this.activity.gameState == this.activity.stateOptionsOpen) {
      switch(touchEvent.e()) {
        case 0:
          if(!this.pressed) {
            this.activity.trackEvent("ACT300", "B", "cr", 0);
            // A zero delay still queues the click on the handler instead of playing it inside the
            // touch callback.
            this.activity.handler.postDelayed(this.activity.buttonSoundTask, 0L);
            this.pressed = true;
            this.f(1.5F);
          }
          break;
        case 1:
          if(this.pressed) {
            this.f(1.0F);
            // openOptionsTask is posted to run 1000 ms later.
            this.activity.handler.postDelayed(this.activity.openOptionsTask, 1000L);
            this.pressed = false;
          }
          break;
        default:
          break;
      }
    }

    return true;
  }
}
