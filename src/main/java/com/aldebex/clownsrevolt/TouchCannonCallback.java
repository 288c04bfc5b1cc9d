/*
 * Side-panel callback that advances touchSensitivity and saves it, so aiming uses the new value.
 */
package com.aldebex.clownsrevolt;

/**
 * Cycles the aiming sensitivity 1 -> 2 -> 3 -> 1 and stores it under "touch"; the tile runs the
 * other way (1 shows 2, 2 shows 1, 3 shows 0), as SpeedButton does for "speed".
 */
class TouchCannonCallback implements org.anddev.andengine.e.c.b.a {
    final TouchCannonButton owner;

    TouchCannonCallback(TouchCannonButton owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        final GameActivity activity = owner.activity;
        // % 3 + 1 maps 1 to 2, 2 to 3 and 3 to 1. A positive stored value outside that range also
        // comes back into it; for example 5 becomes 3.
        activity.touchSensitivity = activity.touchSensitivity % 3 + 1;
        owner.b(3 - activity.touchSensitivity);
        activity.prefsEditor.putInt("touch", activity.touchSensitivity);
        // commit saves "touch" synchronously.
        activity.prefsEditor.commit();
    }
}
