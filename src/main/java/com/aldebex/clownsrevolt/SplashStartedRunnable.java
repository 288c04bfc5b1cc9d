/*
 * A Runnable holding a SplashHolder; SplashHolder posts it when the logo modifier starts.
 */
package com.aldebex.clownsrevolt;

class SplashStartedRunnable
implements Runnable
{
  final SplashHolder holder;

  SplashStartedRunnable(SplashHolder holder)
  {
    this.holder = holder;
  }
  
  /**
   * run has an empty body, so posting this only queues a no-op.
   */
  public void run() {}
}
