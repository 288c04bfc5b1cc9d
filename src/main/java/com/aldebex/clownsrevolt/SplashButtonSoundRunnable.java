/*
 * Plays the splash screen's button sound. The touch handlers post it with no delay on each press.
 */
package com.aldebex.clownsrevolt;

class SplashButtonSoundRunnable
implements Runnable
{
  final SplashScreenActivity activity;
  
  SplashButtonSoundRunnable(SplashScreenActivity activity)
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
