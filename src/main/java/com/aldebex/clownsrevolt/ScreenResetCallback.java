/*
 * Callback that reaches the activity through owner.owner, passes false to pausePanel's a and true
 * to resultPanel's a, then calls showResultPanel.
 */
package com.aldebex.clownsrevolt;

class ScreenResetCallback implements org.anddev.andengine.f.c.a {

    final TimerListener owner;

    ScreenResetCallback(final TimerListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.anddev.andengine.f.c.b pEntity) {
        // Ignores pEntity. Both panel calls run before showResultPanel.
        owner.owner.activity.pausePanel.a(false);
        owner.owner.activity.resultPanel.a(true);
        owner.owner.activity.showResultPanel();
    }
}
