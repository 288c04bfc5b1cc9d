package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class MenuRefreshRunnable
implements Runnable
{
  final GameActivity activity;

  MenuRefreshRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.menuRefreshSound.d();
    }
  }
}
