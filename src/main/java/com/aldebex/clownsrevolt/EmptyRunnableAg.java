package com.aldebex.clownsrevolt;

/**
 * run has an empty body, so posting this only queues a no-op.
 */
class EmptyRunnableAg
implements Runnable
{
  final MenuUiListener listener;

  EmptyRunnableAg(MenuUiListener listener)
  {
    this.listener = listener;
  }
  
  public void run() {}
}
