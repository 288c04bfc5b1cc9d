package com.aldebex.clownsrevolt;

class OverviewUpdateRunnable implements Runnable {
    final OverviewActivity activity;

    OverviewUpdateRunnable(OverviewActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Calls buttonSound.d() only when soundEnabled is true.
        if (activity.soundEnabled) activity.buttonSound.d();
    }
}
