/*
 * FireButton's 0.3 s timer runs this once per shot. Both steps are queued on the update thread in
 * order: SpawnProjectileRunnable first, then CannonballLauncher.
 */
package com.aldebex.clownsrevolt;

/**
 * Fires the shot once the fire button's pulse is over: the cannon flash, and the ball from the
 * muzzle along the aimed angle.
 */
class FireButtonCallback implements org.anddev.andengine.e.c.b.a {
    final FireButton owner;

    FireButtonCallback(FireButton owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        final GameActivity activity = owner.gameActivity;
        activity.runOnUpdateThread(new SpawnProjectileRunnable(activity));
        // launchX, launchY and shotAngle are read when the timer fires, so they hold whatever
        // updateAimAngle last set.
        activity.runOnUpdateThread(new CannonballLauncher(activity, activity.launchX, activity.launchY, activity.shotAngle));
    }
}
