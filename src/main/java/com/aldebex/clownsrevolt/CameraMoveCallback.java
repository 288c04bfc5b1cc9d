/*
 * Timer callback that handleSwipeDirection registers on the scene with a 0.1 s delay. When it
 * fires, it passes the stored point to mainCamera.
 */
package com.aldebex.clownsrevolt;

class CameraMoveCallback implements org.anddev.andengine.e.c.b.a {
    final GameActivity activity;
    private final float x;
    private final float y;

    CameraMoveCallback(GameActivity activity, float x, float y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        // x and y are fixed when the listener is built, not read at event time.
        activity.mainCamera.a(x, y);
    }
}
