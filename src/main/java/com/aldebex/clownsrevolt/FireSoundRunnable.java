/*
 * Runnable that plays fireSound; FireButton posts the shared instance, fireRunnable, on each shot.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class FireSoundRunnable
implements Runnable
{
  final GameActivity activity;

  FireSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.fireSound.d();
    }
  }
}
