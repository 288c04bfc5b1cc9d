/*
 * Touch area that passes touchEvent.b() to LevelActivity.moveSlider for each code 2 that comes
 * between a code 0 and a code 1. A code 0 also posts clickSoundTask and calls f(1.2F), and a code
 * 1 calls f(1.0F).
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class LevelSliderTouchArea
  extends org.anddev.andengine.f.c.c
{
  final LevelActivity activity;
  boolean pressed = false;
  float scale;

  LevelSliderTouchArea(LevelActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region) {
    super(x, y, region);
    this.activity = activity;
    // sliderButtonRegion must already be set on the activity when this area is built, since b() is
    // read here.
    this.scale = activity.sliderButtonRegion.b();
  }

  public boolean a(a_2 touchEvent, float touchX, float touchY) {
    // Codes 0, 1 and 2 are the values of MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
    switch(touchEvent.e()) {
      case 0:
        // The guard keeps repeated code 0 events from reposting clickSoundTask.
        if(!this.pressed) {
          this.activity.handler.postDelayed(this.activity.clickSoundTask, 0L);
          this.pressed = true;
          this.f(1.2F);
        }
        break;
      case 1:
        this.pressed = false;
        this.f(1.0F);
        break;
      case 2:
        // Code 2 moves the slider only while pressed. Code 1 clears pressed even without a prior
        // code 0.
        if(this.pressed) {
          this.activity.moveSlider(touchEvent.b());
        }
        break;
      default:
        break;
    }

    return true;
  }
}
