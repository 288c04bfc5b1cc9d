/*
 * Calls a(true) on the activity's shared flashSprite, then a(75L, false, ...) with a
 * ShowAfterFadeListener that later detaches that same sprite.
 */
package com.aldebex.clownsrevolt;

class FadeThenCallbackRunnable
implements Runnable
{
  final GameActivity activity;
  
  FadeThenCallbackRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    activity.flashSprite.a(true);
    activity.flashSprite.a(75L, false, new ShowAfterFadeListener(this));
  }
}
