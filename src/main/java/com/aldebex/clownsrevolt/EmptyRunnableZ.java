package com.aldebex.clownsrevolt;

class EmptyRunnableZ
implements Runnable
{
  final SplashHolder holder;

  EmptyRunnableZ(SplashHolder holder)
  {
    this.holder = holder;
  }
  
  /**
   * run has an empty body, so posting this only queues a no-op.
   */
  public void run() {}
}
