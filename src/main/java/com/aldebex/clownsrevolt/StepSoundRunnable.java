/*
 * Plays the game's step sound. GameShotTest expects one play for a ball hitting a stacknone body.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class StepSoundRunnable
implements Runnable
{
  final GameActivity activity;

  StepSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.stepSound.d();
    }
  }
}
