package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class ResultRefreshRunnable
implements Runnable
{
  final GameActivity activity;

  ResultRefreshRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.resultRefreshSound.d();
    }
  }
}
