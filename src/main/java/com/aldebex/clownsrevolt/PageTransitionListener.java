/*
 * Its single callback calls introLayer.a(false), then introTimer.a(true), then hands introTimer
 * the value 700 and a TimerListener built with this listener.
 */
package com.aldebex.clownsrevolt;

class PageTransitionListener implements org.anddev.andengine.f.c.a {
    final GameActivity activity;
    
    PageTransitionListener(GameActivity activity) {this.activity = activity;}
    
    @Override
    public void a(final org.anddev.andengine.f.c.b transitionManager) {
        
        activity.introLayer.a(false);
        activity.introTimer.a(true);
        activity.introTimer.a(700L, false, new TimerListener(this));
    }
}
