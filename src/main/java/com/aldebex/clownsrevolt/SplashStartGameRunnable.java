/*
 * Task that SplashFacebookTouchHandler posts; run hands over to startGameActivity.
 */
package com.aldebex.clownsrevolt;

class SplashStartGameRunnable
implements Runnable
{
  final SplashScreenActivity activity;
  
  SplashStartGameRunnable(SplashScreenActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    activity.startGameActivity();
  }
}
