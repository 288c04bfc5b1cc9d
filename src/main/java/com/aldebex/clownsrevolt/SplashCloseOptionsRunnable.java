/*
 * Task posted 1000 ms after SplashTwitterTouchHandler is released.
 */
package com.aldebex.clownsrevolt;

class SplashCloseOptionsRunnable
implements Runnable
{
  final SplashScreenActivity activity;
  
  SplashCloseOptionsRunnable(SplashScreenActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Puts the info menu away, then closes the options too, back to stateHidden.
   */
  public void run()
  {
    // openOptionsTask runs first and sets stateInfoOpen, so toggleOptions starts from that state.
    activity.openOptionsTask.run();
    activity.toggleOptions();
  }
}
