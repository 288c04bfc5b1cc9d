/*
 * Runnable that stores a MenuUiListener in a final field; run never reads that field.
 */
package com.aldebex.clownsrevolt;

/**
 * run has an empty body, so posting this only queues a no-op.
 */
class MenuLoopEndRunnable
implements Runnable
{
  final MenuUiListener listener;

  MenuLoopEndRunnable(MenuUiListener listener)
  {
    this.listener = listener;
  }
  
  public void run() {}
}
