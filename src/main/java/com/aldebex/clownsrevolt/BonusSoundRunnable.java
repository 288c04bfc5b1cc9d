/*
 * Runnable that plays bonusSound; addLevelProgress posts a new one to uiHandler for every progress
 * increment.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class BonusSoundRunnable
implements Runnable
{
  final GameActivity activity;

  BonusSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.bonusSound.d();
    }
  }
}
