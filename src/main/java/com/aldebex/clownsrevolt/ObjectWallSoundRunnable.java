/*
 * Runnable bound to one GameActivity that triggers objectWallSound.d(), reading objectWallSound
 * from the activity each time it runs.
 */
package com.aldebex.clownsrevolt;

/**
 * Checks soundEnabled when the task runs, so a later toggle still applies.
 */
class ObjectWallSoundRunnable
implements Runnable
{
  final GameActivity activity;

  ObjectWallSoundRunnable(GameActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (activity.soundEnabled) {
      activity.objectWallSound.d();
    }
  }
}
