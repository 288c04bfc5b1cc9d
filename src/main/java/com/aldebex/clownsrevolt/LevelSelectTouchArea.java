/*
 * Touch sprite on the level-select screen that starts a chosen level. On code 0 it posts
 * clickSoundTask, calls f(1.3F) and marks itself pressed. On code 1 after a press, it calls
 * f(1.0F) and reads the LevelData cast from A(). When that data's enabled flag is false, it stores
 * the level choice in preferences and posts startGameTask for 1000 ms later.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class LevelSelectTouchArea
extends org.anddev.andengine.f.c.c
{
  final LevelActivity activity;
  int levelNumber;
  boolean enabled = true;
  boolean pressed = false;
  
  LevelSelectTouchArea(LevelActivity activity, float x, float y, org.anddev.andengine.opengl.a.d.b region)
  {
    super(x, y, region);
    this.activity = activity;
  }
  
  public boolean a(a_2 touchEvent, float touchX, float touchY)
  {
    switch (touchEvent.e())
    {
    case 0:
      activity.handler.postDelayed(activity.clickSoundTask, 0L);
      f(1.3F);
      this.pressed = true;
      break;
    case 1:
      if (this.pressed)
      {
        this.pressed = false;
        f(1.0F);
        LevelData data = (LevelData)A();
        this.levelNumber = data.levelNumber;
        if (!data.enabled)
        {
          // For level 7, the tracked label is "7" and the stored file name is "cr7.lvl".
          String level = String.format("%d", this.levelNumber);
          this.activity.trackEvent("ACT400", "BLVL", level, 0);
          String levelFile = "cr" + this.levelNumber + ".lvl";
          this.activity.editor.putString("levelfile", levelFile);
          this.activity.editor.putInt("level", this.levelNumber);
          // commit writes both keys before startGameTask is posted to run 1000 ms later.
          this.activity.editor.commit();
          this.enabled = false;
          a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.k(0.2F, 0.0F, 180.0F),
              new org.anddev.andengine.f.b.o(0.1F, 1.0F, 0.01F)));
          this.activity.handler.postDelayed(this.activity.startGameTask, 1000L);
          break;
        }
        // Reached only when the LevelData is enabled, so nothing is stored or posted.
        this.enabled = true;
      }
      break;
    default:
      break;
    }
    return true;
  }
}
