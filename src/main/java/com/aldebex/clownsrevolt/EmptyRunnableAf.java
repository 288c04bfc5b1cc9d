package com.aldebex.clownsrevolt;

/**
 * run has an empty body, so posting this only queues a no-op.
 */
class EmptyRunnableAf
implements Runnable
{
  final MenuUiListener listener;

  EmptyRunnableAf(MenuUiListener listener)
  {
    this.listener = listener;
  }
  
  public void run() {}
}
