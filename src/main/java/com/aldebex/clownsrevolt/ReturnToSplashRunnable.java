/*
 * Starts SplashScreenActivity and finishes the game activity, so Back from the splash screen does
 * not go back into the game.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;

class ReturnToSplashRunnable
implements Runnable
{
  final GameActivity activity;
  
  ReturnToSplashRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    Intent intent = new Intent(this.activity, SplashScreenActivity.class);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
