/*
 * Per-level state for the level-select screen. LevelSelectTouchArea gets it back by casting a
 * sprite's A() result, then reads levelNumber and enabled.
 */
package com.aldebex.clownsrevolt;

public class LevelData
{
  boolean completed = false;
  boolean enabled;
  boolean locked;
  org.anddev.andengine.f.c.c normalTexture;
  org.anddev.andengine.f.e.a objectAnimation;
  org.anddev.andengine.f.c.c pressedTexture;
  int levelNumber;
  boolean selected;
  boolean touchable;
  boolean visible;
  float startX;
  float startY;
  
  public LevelData()
  {
    this.selected = false;
    this.visible = false;
    this.enabled = true;
    this.touchable = true;
  }
}
