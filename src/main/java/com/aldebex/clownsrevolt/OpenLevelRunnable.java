/*
 * Starts LevelActivity from the game activity, then finishes the game activity so it is removed
 * from the back stack.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;

class OpenLevelRunnable
implements Runnable
{
  final GameActivity activity;
  
  OpenLevelRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    Intent intent = new Intent(this.activity, LevelActivity.class);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
