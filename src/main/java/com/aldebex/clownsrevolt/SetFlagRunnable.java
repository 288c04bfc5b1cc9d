/*
 * When run, sets the ready flag on the owner held by its SplashHolder.
 */
package com.aldebex.clownsrevolt;

class SetFlagRunnable
implements Runnable
{
  final SplashHolder holder;
  
  SetFlagRunnable(SplashHolder holder)
  {
    this.holder = holder;
  }
  
  public void run()
  {
    holder.owner.ready = true;
  }
}
