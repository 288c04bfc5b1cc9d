package com.aldebex.clownsrevolt;

class SplashUpdateRunnable
implements Runnable
{
  final SplashScreenActivity activity;
  
  SplashUpdateRunnable(SplashScreenActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    // Checks soundEnabled when the task runs, so a later toggle still applies.
    if (activity.soundEnabled) {
      activity.buttonSound.d();
    }
  }
}
