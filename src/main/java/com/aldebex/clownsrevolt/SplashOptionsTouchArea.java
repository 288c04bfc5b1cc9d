/*
 * Options button on the splash screen. It reacts only while gameState is stateHidden or
 * stateInfoOpen, and returns true on every path. A first code 0 tracks the event, sets
 * stateInfoOpen, posts buttonSoundTask and calls f(1.5F). A following code 1 calls f(1.0F) and
 * toggleOptions.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class SplashOptionsTouchArea
  extends org.anddev.andengine.f.c.c
{
  final SplashScreenActivity activity;
  boolean pressed = false;

  SplashOptionsTouchArea(SplashScreenActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
    super(x, y, region);
    this.activity = activity;
  }

  public boolean a(a_2 touchEvent, float touchX, float touchY) {
    if(this.activity.gameState == this.activity.stateHidden || this.activity.gameState == this.activity.stateInfoOpen) {
      switch(touchEvent.e()) {
        case 0:
          // A repeated code 0 while pressed neither tracks nor posts the sound again.
          if(!this.pressed) {
            this.activity.trackEvent("ACT300", "B", "op", 0);
            this.activity.gameState = this.activity.stateInfoOpen;
            this.activity.handler.postDelayed(this.activity.buttonSoundTask, 0L);
            this.f(1.5F);
            this.pressed = true;
          }
          break;
        case 1:
          if(this.pressed) {
            this.pressed = false;
            this.f(1.0F);
            this.activity.toggleOptions();
          }
          break;
        default:
          break;
      }
    }

    return true;
  }
}
