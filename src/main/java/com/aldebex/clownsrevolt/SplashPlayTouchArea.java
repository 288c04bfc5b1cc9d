/*
 * Play button on the splash screen. Code 0 tracks the "pl" event, posts buttonSoundTask, calls
 * f(1.5F) and sets pressed. A later code 1 calls f(1.0F) and startGameActivity.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class SplashPlayTouchArea
  extends org.anddev.andengine.f.c.c
{
  final SplashScreenActivity activity;
  boolean pressed = false;

  SplashPlayTouchArea(SplashScreenActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
    super(x, y, region);
    this.activity = activity;
  }

  /**
   * There is no gameState check here, and code 0 is unguarded, so each code 0 tracks again and
   * reposts buttonSoundTask.
   */
  public boolean a(a_2 touchEvent, float touchX, float touchY) {
    switch(touchEvent.e()) {
      case 0:
        this.activity.trackEvent("ACT300", "B", "pl", 0);
        this.activity.handler.postDelayed(this.activity.buttonSoundTask, 0L);
        this.f(1.5F);
        this.pressed = true;
        break;
      case 1:
        // Code 1 with no earlier code 0 on this sprite does nothing. Pressed is cleared first, so
        // one press starts the game once.
        if(this.pressed) {
          this.pressed = false;
          this.f(1.0F);
          this.activity.startGameActivity();
        }
        break;
      default:
        break;
    }

    return true;
  }
}
