/*
 * Runnable that plays ballGoneSound; GameActivity builds one instance, ballGoneRunnable, and
 * reuses it for every post.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class BallGoneSoundRunnable
implements Runnable
{
  final GameActivity activity;

  BallGoneSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.ballGoneSound.d();
    }
  }
}
