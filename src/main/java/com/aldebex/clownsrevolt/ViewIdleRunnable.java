/*
 * Runnable whose run does nothing; it only holds the dialog listener given to it.
 */
package com.aldebex.clownsrevolt;

class ViewIdleRunnable implements Runnable {
    final DialogListener owner;

    ViewIdleRunnable(DialogListener owner) {
        this.owner = owner;
    }

    public void run() {}
}
