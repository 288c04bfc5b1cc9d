/*
 * Runnable that plays clickSound; GameActivity keeps one instance as clickRunnable, and every post
 * reuses it.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class ClickSoundRunnable
implements Runnable
{
  final GameActivity activity;

  ClickSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.clickSound.d();
    }
  }
}
