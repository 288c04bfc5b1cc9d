/*
 * Restarts the game screen by starting a new GameActivity and finishing this one, so the level is
 * rebuilt from the stored preferences.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;

class RestartLevelRunnable
implements Runnable
{
  final GameActivity activity;
  
  RestartLevelRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Opens the game screen again, which loads the level stored under "level" (Replay keeps it, Next
   * has just raised it).
   */
  public void run()
  {
    Intent intent = new Intent(this.activity, GameActivity.class);
    this.activity.startActivity(intent);
    // The tests check that nextStarted names GameActivity and that isFinishing is true.
    this.activity.finish();
  }
}
