/*
 * Starts OverviewActivity and finishes the AClownActivity that holds it, so Back will not return
 * there.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;

class OpenOverviewRunnable
implements Runnable
{
  final AClownActivity activity;
  
  OpenOverviewRunnable(AClownActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    Intent intent = new Intent(activity, OverviewActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
