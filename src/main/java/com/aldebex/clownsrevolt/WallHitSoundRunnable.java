/*
 * Plays the wall-hit sound when a task posted for it runs.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class WallHitSoundRunnable
implements Runnable
{
  final GameActivity activity;

  WallHitSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.wallHitSound.d();
    }
  }
}
