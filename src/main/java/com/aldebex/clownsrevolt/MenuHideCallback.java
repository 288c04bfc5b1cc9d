/*
 * When a is called, it passes false to the a method of the activity's menuPanel and ignores the
 * pTimerHandler argument.
 */
package com.aldebex.clownsrevolt;

class MenuHideCallback implements org.anddev.andengine.e.c.b.a {

    final GameActivity activity;

    MenuHideCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b pTimerHandler) {
        activity.menuPanel.a(false);
    }
}
