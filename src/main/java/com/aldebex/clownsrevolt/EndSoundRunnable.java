/*
 * Runnable that plays endSound; GameActivity keeps one instance as endRunnable, and every post
 * reuses it.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class EndSoundRunnable
implements Runnable
{
  final GameActivity activity;

  EndSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.endSound.d();
    }
  }
}
