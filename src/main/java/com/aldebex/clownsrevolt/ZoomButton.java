/*
 * Pause-panel View button. A press in stateReady or stateFinished sets stateFinished, closes the
 * side panel, plays the click and pulses the sprite. It then schedules ZoomToggleCallback on the
 * scene 0.3 s later to move the camera.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class ZoomButton extends org.anddev.andengine.f.c.e {
		final GameActivity gameActivity;
		/**
		 * Set on a press and cleared only by ZoomToggleCallback, so one zoom runs at a time.
		 */
		boolean triggered = false;
				 	
	ZoomButton(GameActivity g, float pX, float pY, org.anddev.andengine.opengl.a.d.d region) {
		super(pX,pY,region);
		gameActivity = g;
	}

	@Override
	public boolean a(a_2 sceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) {
		// triggered stays set until ZoomToggleCallback clears it; taps before that are ignored.
		if(gameActivity.gameState == gameActivity.stateReady 
				|| gameActivity.gameState == gameActivity.stateFinished) {
		switch(sceneTouchEvent.e()) {
			case 0:
				if(!triggered){		
					gameActivity.trackAnalyticsEvent("ACT400","B","z",0);
					gameActivity.gameState = gameActivity.stateFinished;
					triggered = true;			
					// Aim mode 3 holds while the zoom is pending; ZoomToggleCallback sets mode 4
					// when it runs.
					gameActivity.setCannonAimMode(false,3);
					if(gameActivity.panelOpen){					
						gameActivity.toggleSidePanel();
					}
					gameActivity.uiHandler.postDelayed(gameActivity.clickRunnable,0);
					// The 0.3 s timer matches the two 0.15 s steps of the pulse sequence.
					f(1.5f);
					gameActivity.handleSwipeDirection(gameActivity.swipeLeft,0);  
					t();	
					a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.o(0.15f, 1.0f, 2.0f),
																					   new org.anddev.andengine.f.b.o(0.15f, 2.0f, 1.0f)
																					 ));
					
					// The scene, not the button, holds the timer that calls ZoomToggleCallback.
					gameActivity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new ZoomToggleCallback(this)));
					
				}
				break;
		}
	  }
		// Always true, so the touch is consumed even when ignored.
		return true;
	}

	
}
