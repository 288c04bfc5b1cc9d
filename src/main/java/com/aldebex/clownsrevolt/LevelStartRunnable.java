/*
 * Runnable that starts GameActivity with an explicit Intent from LevelActivity, then finishes
 * LevelActivity so that the back stack no longer holds it.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;

class LevelStartRunnable
implements Runnable
{
  final LevelActivity activity;
  
  LevelStartRunnable(LevelActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Starts the game on the level LevelSelectTouchArea has just stored, and leaves the level select.
   */
  public void run()
  {
    Intent intent = new Intent(activity, GameActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
