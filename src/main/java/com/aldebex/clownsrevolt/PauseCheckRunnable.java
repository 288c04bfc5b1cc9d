package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class PauseCheckRunnable
implements Runnable
{
  final GameActivity activity;

  PauseCheckRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.pauseCheckSound.d();
    }
  }
}
