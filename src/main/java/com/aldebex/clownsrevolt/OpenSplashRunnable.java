/*
 * Starts SplashScreenActivity from the level screen without calling finish, so LevelActivity stays
 * on the back stack.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;

class OpenSplashRunnable
implements Runnable
{
  final LevelActivity activity;
  
  OpenSplashRunnable(LevelActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    Intent intent = new Intent(activity, SplashScreenActivity.class);
    activity.startActivity(intent);
  }
}
