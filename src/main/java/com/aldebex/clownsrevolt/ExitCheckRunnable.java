package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class ExitCheckRunnable
implements Runnable
{
  final GameActivity activity;

  ExitCheckRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.exitCheckSound.d();
    }
  }
}
