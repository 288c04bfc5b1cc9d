/*
 * Runnable bound to one LevelActivity; each run passes that activity's current clickSound value to
 * its playSound method.
 */
package com.aldebex.clownsrevolt;

class LevelClickSoundRunnable
implements Runnable
{
  final LevelActivity activity;
  
  LevelClickSoundRunnable(LevelActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    // Delegates to playSound with clickSound; no sound flag is checked here.
    activity.playSound(activity.clickSound);
  }
}
