/*
 * Runnable bound to one OverviewActivity that triggers buttonSound.d(); soundEnabled and
 * buttonSound are both read when it runs, not when it is built.
 */
package com.aldebex.clownsrevolt;

class OverviewButtonSoundRunnable implements Runnable {
    final OverviewActivity activity;

    OverviewButtonSoundRunnable(OverviewActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Calls buttonSound.d() only when soundEnabled is true.
        if (activity.soundEnabled) activity.buttonSound.d();
    }
}
