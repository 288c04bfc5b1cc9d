/*
 * Touch sprite on the HUD strip that starts a shot. On a press while a shot is allowed, it writes
 * the activity's shared flags, counters and labels and posts the fire sound. It then pulses the
 * button and registers a 0.3 s timer whose FireButtonCallback launches the ball. All of this state
 * lives on GameActivity, so the contact listener, the update handlers and the shot timers see each
 * change.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

/**
 * Touch sprite that fires a shot.
 */
class FireButton extends org.anddev.andengine.f.c.c {
		final GameActivity gameActivity;
		/**
		 * Set and cleared within one call of the touch handler, so it never holds true between
		 * touches.
		 */
		boolean triggered = false;
				 	
	FireButton(GameActivity g,float pX,float pY,org.anddev.andengine.opengl.a.d.b region) {
		super(pX,pY,region);
		gameActivity = g;
	}

	@Override
	public boolean a(a_2 sceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) {
	// Touches pass the gate in the launched state too, but the shot only fires while canShoot is
	// true, so extra touches are consumed and ignored.
	if((gameActivity.canShoot && (gameActivity.gameState == gameActivity.stateReady)) 
		|| gameActivity.gameState == gameActivity.stateLaunched) {
		switch(sceneTouchEvent.e()) {
			case 0:
				if(!triggered && gameActivity.canShoot){										
										
					gameActivity.shotStarted = true;
					// canShoot is cleared at once so one shot fires per press. triggered is reset
					// at the end, so it guards only within this call.
					gameActivity.canShoot = false;
					
					// Both looping tracks, introSound and secondSound, stop as soon as the shot
					// starts.
					gameActivity.stopLoopingSounds();
						
					gameActivity.gameState = gameActivity.stateLaunched;
					triggered = true;
					gameActivity.recenterPending = true;
					gameActivity.angleLabel.a(false);
					gameActivity.powerLabel.a(false);	
					gameActivity.angleLabel.i();
					gameActivity.powerLabel.i();
					
					gameActivity.fireButton.a(true);
					// Per-shot reset: wallHit and collisionFlag start false for the contact
					// listener and update handler.
					gameActivity.wallHit = false; 
					gameActivity.collisionFlag = false;
					gameActivity.playing = true;													
					// shotsLeft is not tested here; only canShoot and gameState decide whether a
					// shot starts.
					gameActivity.shotsLeft = gameActivity.shotsLeft - 1; 			
					
				  	// "%2d" pads to two characters, e.g. 5 becomes " 5".
				  	gameActivity.shotsText = String.format("%2d", gameActivity.shotsLeft); 
				  	
					// The HUD shows the padded text, so the label keeps its width as the count
					// drops below ten.
					gameActivity.shotsLabel.a(gameActivity.shotsText);
					
					// Even with a delay of 0 the sound runs later from uiHandler's queue, not
					// inside this call, and FireSoundRunnable reads soundEnabled when it runs.
					gameActivity.uiHandler.postDelayed(gameActivity.fireRunnable,0);	
					
					gameActivity.fireButton.t();
					// The two 0.15 s steps, from 1.0 to 1.3 and back, take 0.3 s in all, which
					// matches the 0.3 s timer registered next. So the ball leaves as the pulse
					// ends.
					gameActivity.fireButton.a(new org.anddev.andengine.f.b.g(new org.anddev.andengine.f.b.o(0.15f, 1.0f, 1.3f),
																				   new org.anddev.andengine.f.b.o(0.15f, 1.3f, 1.0f)
																				 ));	
					gameActivity.mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, false, new FireButtonCallback(this)));
					triggered = false;
				}
				break;
		}
	  }
		// Always true, so the touch is consumed even when ignored.
		return true;
	}

	
}
