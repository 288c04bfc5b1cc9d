/*
 * Queued by ObjectSpawnRunnable on the update thread; there it passes the hit object's stored
 * handler to mainScene.b.
 */
package com.aldebex.clownsrevolt;

class SpawnLinkRunnable
implements Runnable
{
  final ObjectSpawnRunnable holder;
  private final GameObjectData data;
  
  SpawnLinkRunnable(ObjectSpawnRunnable holder, GameObjectData data)
  {
    this.holder = holder;
    this.data = data;
  }
  
  public void run()
  {
    holder.activity.mainScene.b(this.data.handler);
  }
}
