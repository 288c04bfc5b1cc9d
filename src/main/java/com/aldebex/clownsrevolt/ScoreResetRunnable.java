package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class ScoreResetRunnable
implements Runnable
{
  final GameActivity activity;

  ScoreResetRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.scoreResetSound.d();
    }
  }
}
