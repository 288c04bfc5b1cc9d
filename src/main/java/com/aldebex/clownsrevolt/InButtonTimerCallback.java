/*
 * Timer callback for InButtonTouchSprite that, on each firing, switches the message panel of the
 * owner's activity between shown and hidden. It reads and writes the owner's tapPending flag and
 * the activity's gameState, so the sprite, the activity and this callback share that state. The
 * shown branch calls messageEntity.a(true), centres the entity, then queues a g of three parts.
 * The hidden branch queues an o, moves the entity, calls a(false) and then t().
 */
package com.aldebex.clownsrevolt;

class InButtonTimerCallback implements org.anddev.andengine.e.c.b.a {
    final InButtonTouchSprite owner;
    
    InButtonTimerCallback(InButtonTouchSprite owner) {this.owner = owner;}
    
    @Override
    public void a(final org.anddev.andengine.e.c.b.b summary) {
        
        //show the message entity and slide it into view
        if (!owner.tapPending) {

            // tapPending alternates on each call: this branch shows the panel and sets
            // STATE_FEEDBACK, and the other branch hides it and sets STATE_TOUCH_CANNON.
            owner.activity.arrowSprite.c(90f);            
            owner.activity.messageEntity.a(true);
            float X, Y;
            
            X = owner.activity.screenWidth / 2;
            Y = owner.activity.screenHeight / 2;
            
            // The centre is cast to int before it is passed to c, so an 800x480 screen gives (400,
            // 240).
            owner.activity.messageEntity.c((int) X, (int) Y);            
            // Y is 1% of the screen height, so 480 gives 4.8. X subtracts half of each sprite's
            // b() from the screen centre. With screenWidth 800 and values of 400 and 100, that is
            // 400 - 200 - 50 = 150.
            Y = owner.activity.screenHeight * 0.01f;            
            X =  (owner.activity.screenWidth / 2) - (owner.activity.messageSprite.b() / 2) - (owner.activity.buttonSprite.b() / 2);
            
            // The g has three parts in order. First comes an h with X for both x arguments,
            // running from minus messageSprite.c() to screenHeight minus 1.1 times c(). Then comes
            // an m of 0.1, and last a second h from that same value down to Y. With c() of 100 and
            // height 480, the first h goes from -100 to 370 and the second from 370 to 4.8.
            owner.activity.messageEntity.a(new org.anddev.andengine.f.b.g
                    (
                            new org.anddev.andengine.f.b.h(2.2f, X, X, -owner.activity.messageSprite.c(), 
                                    owner.activity.screenHeight - (owner.activity.messageSprite.c() * 1.1f), 
                                    org.anddev.andengine.b.a.a.h.a()),
                                    new org.anddev.andengine.f.b.m(0.1f),
                                    new org.anddev.andengine.f.b.h(0.5f, X, X, owner.activity.screenHeight - (owner.activity.messageSprite.c() * 1.1f),  Y, org.anddev.andengine.b.a.a.a.a())
                    ));
            
            owner.tapPending = true;
            owner.activity.gameState = owner.activity.STATE_FEEDBACK;
        }
        else {

            //set rotation to zero and hide the message entity
            owner.activity.arrowSprite.c(0f);
            owner.activity.messageEntity.a(new org.anddev.andengine.f.b.o(0.2f, 1.0f, 0.001f));
            // Moved to (-300, -300) as well as being hidden.
            owner.activity.messageEntity.c(-300,-300);
            owner.activity.messageEntity.a(false);
            owner.activity.messageEntity.t();
            owner.tapPending = false;
            owner.activity.gameState = owner.activity.STATE_TOUCH_CANNON;
        }
    }
}
