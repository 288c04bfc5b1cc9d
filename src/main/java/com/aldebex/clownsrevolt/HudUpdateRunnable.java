package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class HudUpdateRunnable
implements Runnable
{
  final GameActivity activity;

  HudUpdateRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.hudUpdateSound.d();
    }
  }
}
