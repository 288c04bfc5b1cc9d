package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class StatusRefreshRunnable
implements Runnable
{
  final GameActivity activity;

  StatusRefreshRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.statusRefreshSound.d();
    }
  }
}
