/*
 * Last link of FadeThenCallbackRunnable: when a(...) fires, it calls a(false) on the activity's
 * flashSprite and detaches that sprite.
 */
package com.aldebex.clownsrevolt;

class ShowAfterFadeListener
implements org.anddev.andengine.f.c.a
{
  final FadeThenCallbackRunnable holder;
  
  ShowAfterFadeListener(FadeThenCallbackRunnable holder)
  {
    this.holder = holder;
  }
  
  public void a(org.anddev.andengine.f.c.b animatedSprite)
  {
    holder.activity.flashSprite.a(false);
    holder.activity.detachSprite(holder.activity.flashSprite);
  }
}
