/*
 * Runnable whose run does nothing; it only holds the dialog listener given to it.
 */
package com.aldebex.clownsrevolt;

class IdleRunnable implements Runnable {
    final DialogListener owner;

    IdleRunnable(DialogListener owner) {
        this.owner = owner;
    }

    public void run() {
    }
}
