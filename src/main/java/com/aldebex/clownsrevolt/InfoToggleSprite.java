/*
 * Touch sprite that opens and closes the info menu of the splash screen activity. Down and up
 * events are paired through pressed, and expanded records which way the next release goes. Opening
 * calls infoMenu.a(true), centres the menu and queues a three-part g. Closing queues an o, moves
 * the menu, then calls a(false) and t(). Each accepted press records an ACT300 "in" event through
 * trackEvent and posts buttonSoundTask at once.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

/**
 * Acts only while gameState is stateOptionsOpen or stateInfoOpen; every release flips infoMenu
 * between opened and hidden.
 */
class InfoToggleSprite extends org.anddev.andengine.f.c.c {
	final SplashScreenActivity activity;
	boolean pressed = false;
	/**
	 * expanded starts false, so the first release after construction takes the opening branch.
	 */
	boolean expanded = false;
	
	InfoToggleSprite(SplashScreenActivity pplashScreenActivity, float pX, float pY,org.anddev.andengine.opengl.a.d.b texRegion) {
			super(pX, pY, texRegion);
			this.activity = pplashScreenActivity;
			
		}
		@Override
		public boolean a(final a_2 pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Touches are consumed through the final return true even when the state check fails.
			if (activity.gameState == activity.stateOptionsOpen || activity.gameState == activity.stateInfoOpen){
		
		   

			 switch (pSceneTouchEvent.e()) {
				   case MotionEvent.ACTION_DOWN:
					 
					   // pressed ignores repeated downs until the matching up arrives.
					   if (!this.pressed) {
						   activity.trackEvent("ACT300","B","in",0);
						   // The press always sets stateOptionsOpen, so the release that follows
						   // still passes the outer state check.
						   activity.gameState  = activity.stateOptionsOpen;
						   activity.handler.postDelayed(activity.buttonSoundTask, 0);
						   f(1.5f);
						   this.pressed = true;
					   }
					   break;
				   case MotionEvent.ACTION_UP:
					   if (this.pressed) {
						   this.pressed = false;
						   f(1.0f);
						   // Opening drops infoMenu from above the screen to near the bottom in
						   // 2.2 s, pauses 0.1 s, then moves it up to 1% of the game height in 0.5
						   // s.
						   if (!this.expanded) {
							   activity.gameState  = activity.stateOptionsOpen;
							   c(90f);
							   activity.infoMenu.a(true);
							   activity.infoMenu.c(activity.gameWidth/2, activity.gameHeight/2);
							   // finalx is the centre minus half of infoBackground.b() and half of
							   // facebookButton.b(). With gameWidth 800, 400 and 100, that is 400
							   // - 200 - 50 = 150, passed as both x arguments of each h.
							   final float finalx = activity.gameWidth/2 - activity.infoBackground.b()/2 - activity.facebookButton.b()/2;
							   final float finaly = activity.gameHeight*0.01f;
							   // With gameHeight 480 and infoBackground.c() of 100, this h runs
							   // from -100 to 370, and the second h runs from 370 to 4.8.
							   org.anddev.andengine.f.b.h openTransformCombined = new org.anddev.andengine.f.b.h(2.2f, finalx, finalx,  -activity.infoBackground.c(), activity.gameHeight - activity.infoBackground.c()*1.1f , org.anddev.andengine.b.a.a.h.a());
							   org.anddev.andengine.f.b.h openTransformFourth = new org.anddev.andengine.f.b.h(0.5f, finalx, finalx, activity.gameHeight - activity.infoBackground.c()*1.1f , finaly , org.anddev.andengine.b.a.a.a.a());
						
							   org.anddev.andengine.f.b.m openPause = new org.anddev.andengine.f.b.m(0.1f); 
							   
							   activity.infoMenu.a(new org.anddev.andengine.f.b.g( openTransformCombined, openPause, openTransformFourth));
							  
							  expanded = true;
						   } else{
							   // Closing parks infoMenu at (-300, -300) and sets stateInfoOpen, so
							   // the next press is still accepted.
							   this.c(0f);
							  
							   activity.infoMenu.a(new org.anddev.andengine.f.b.o(0.2f, 1f, 0.001f));
							   activity.infoMenu.c(-300,-300);
							   activity.infoMenu.a(false);
							   activity.infoMenu.t();
							   expanded = false;
							   activity.gameState  = activity.stateInfoOpen;
							   
						   }
					   }
					   break;
				   default:
					   break;
				  }
			}
			return true;
		}
		
	
	
}
