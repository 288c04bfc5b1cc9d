/*
 * Callback whose a(...) posts the activity's popupRunnable to uiHandler to run 1000 ms later.
 */
package com.aldebex.clownsrevolt;

class AfterDelayListener
implements org.anddev.andengine.e.c.b.a
{
  final TwoWayButton holder;
  
  AfterDelayListener(TwoWayButton holder)
  {
    this.holder = holder;
  }
  
  public void a(org.anddev.andengine.e.c.b.b timerHandler)
  {
    holder.activity.uiHandler.postDelayed(holder.activity.popupRunnable, 1000L);
  }
}
