/*
 * Timer callback for FeedbackButton: it clears the button's pressed flag and posts
 * feedbackRunnable, which GameActivity sets to the same object as hudRunnable.
 */
package com.aldebex.clownsrevolt;

class FeedbackCallback implements org.anddev.andengine.e.c.b.a {
    final FeedbackButton owner;
    
    FeedbackCallback(FeedbackButton owner) {this.owner = owner;}
    
    @Override
    public void a(final org.anddev.andengine.e.c.b.b summary) {
        owner.pressed = false;
        // Like CrowButton and TwoWayButton, the target runs 1000 ms after the pulse.
        owner.activity.uiHandler.postDelayed(owner.activity.feedbackRunnable, 1000L);
    }
}
