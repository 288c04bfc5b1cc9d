package com.aldebex.clownsrevolt;

import android.content.Intent;

class OverviewSplashRunnable implements Runnable {
    final OverviewActivity activity;

    OverviewSplashRunnable(OverviewActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Does nothing unless leaving is true, so a stray post cannot leave the overview.
        if (activity.leaving) {
            Intent splashIntent = new Intent(activity, com.aldebex.clownsrevolt.SplashScreenActivity.class);
            activity.startActivity(splashIntent);
            activity.finish();
        }
    }
}
