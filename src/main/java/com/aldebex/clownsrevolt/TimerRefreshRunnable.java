package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class TimerRefreshRunnable
implements Runnable
{
  final GameActivity activity;

  TimerRefreshRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.timerRefreshSound.d();
    }
  }
}
