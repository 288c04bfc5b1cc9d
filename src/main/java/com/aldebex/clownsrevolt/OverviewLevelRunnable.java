/*
 * Opens LevelActivity and then finishes the overview. Finishing removes the overview from
 * Android's back stack, so Back from the level does not return to it.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;

class OverviewLevelRunnable implements Runnable {
    final OverviewActivity activity;

    OverviewLevelRunnable(OverviewActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent levelIntent = new Intent(activity, com.aldebex.clownsrevolt.LevelActivity.class);
        activity.startActivity(levelIntent);
        activity.finish();
    }
}
