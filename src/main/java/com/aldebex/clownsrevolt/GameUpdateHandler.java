/*
 * Called on each update, it turns flags that other code sets on GameActivity into actions. It
 * removes a destroyed ball behind a flash, follows the ball with the main camera using a 5-pixel
 * dead zone, checks boundary crossings, moves wallBody when asked, and runs queued one-shot
 * actions. Each pending flag is cleared when its action runs, so one setting gives one run.
 * cameraX/Y and lastX/Y persist between calls: the first are this call's target, the second what
 * was last passed to the camera.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.e.c.a_2;

class GameUpdateHandler implements a_2 {
	float cameraX,cameraY;
	boolean cameraMoving;
	/**
	 * 0 means not yet set; the first moving frame seeds these from the target.
	 */
	float lastX,lastY;
	final GameActivity gameActivity; 
	GameUpdateHandler(GameActivity g){
		gameActivity = g;
		cameraX = gameActivity.minCameraX;
		cameraY = gameActivity.maxCameraY;
		cameraMoving = false;
		lastX=0;
		lastY=0;
	}
	@Override	
	public void a(float pSecondsElapsed) {
		//
		// Remove ball sprite and physics body when hit
		//
		if(gameActivity.ballDestroyed && gameActivity.ballBody != null){
			float effectX,effectY;
			// The flash is centred on the ball's world centre, converted from metres to pixels by
			// 32.
			effectX = gameActivity.ballBody.getWorldCenter().x * 32.0f;
			effectY = gameActivity.ballBody.getWorldCenter().y * 32.0f;
			org.anddev.andengine.f.c.b newFlash = new org.anddev.andengine.f.c.b(effectX - gameActivity.flashRegion.b()/2,effectY - gameActivity.flashRegion.c()/6,gameActivity.flashRegion);
			newFlash.e(0.6f);
			gameActivity.mainScene.c(newFlash);
			gameActivity.uiHandler.postDelayed(gameActivity.ballGoneRunnable,0);
			newFlash.a(150,false,new FlashRemoveListener(this,newFlash));
			org.anddev.andengine.h.a.a.d joint;
			joint = gameActivity.physicsWorld.a().a(gameActivity.ballSprite);		    
			gameActivity.physicsWorld.b(joint);	
			gameActivity.physicsWorld.a(joint.a());		    
		    gameActivity.removeBallSprite(gameActivity.ballSprite);
			System.gc();
			// Clearing ballBody and ballDestroyed makes this removal run once and makes the
			// tracking block below skip this frame.
			gameActivity.ballBody = null;
			gameActivity.ballDestroyed = false;				
		}
		
		if(gameActivity.ballBody != null && !gameActivity.roundOver){
		
			float screenX = gameActivity.ballBody.getPosition().x * 32.0f;
			float screenY = gameActivity.ballBody.getPosition().y * 32.0f;	
			
			//
			// Camera tracks ball movement
			//
			if(gameActivity.playing && !gameActivity.cameraLocked){
				//camera tracks the horizontal movement of the sprite
				if(screenX > gameActivity.minCameraX && screenX < gameActivity.maxCameraX){ 
					cameraX = screenX;
					cameraMoving = true;
				} else {
					//camera stops moving horizontally when sprite reaches left or right edge
					if(screenX < gameActivity.minCameraX){
						cameraX = gameActivity.minCameraX;
						cameraMoving = true;
					} 
					if(screenX > gameActivity.maxCameraX){
						cameraX = gameActivity.maxCameraX;
						cameraMoving = true;
					} 
				}					
				// Above 0.14 × screenHeight the target pins to maxCameraY; between −0.5 ×
				// screenHeight and that line it follows 100 + screenY. With screenHeight 480 the
				// line is 67.2 and a ball at 20 gives 120. At exactly 67.2 neither branch fires
				// and cameraY keeps its old value.
				if(screenY > gameActivity.screenHeight * 0.14f){
					cameraY = gameActivity.maxCameraY;
					cameraMoving = true;
				} 
				if(screenY < gameActivity.screenHeight * 0.14f && screenY > 0-gameActivity.screenHeight*0.5f){ //camera tracks the vertical movement of the sprite
					cameraY = 100 + screenY;
					cameraMoving = true;
				} 
				if(cameraMoving){
					float cy,cx;
					cy=cameraY;
					cx=cameraX;
					if(lastX==0) lastX=cameraX;
					if(lastY==0) lastY=cameraY;
					// camera only moves once the target changed by more than 5 pixels
					boolean exceeded = false;
					// With lastY 120 and target 123 the change is 3, too small to move.
					if(lastY > cy) exceeded = ((lastY-cy)>5);
					if(lastY < cy) exceeded = ((cy-lastY)>5);
					if(exceeded) {
						lastY = cy;
					}
					if((lastX > cx && (lastX-cx)>5) || (lastX < cx && (cx-lastX)>5)) {
				 		lastX = cx;
				 		exceeded = true;
				 	}
					// A pinned target always forces an update, bypassing the dead zone.
					if(cameraY == gameActivity.maxCameraY) {
						lastY = gameActivity.maxCameraY;
						exceeded = true;
					}
					// lastY is clamped to minCameraY..maxCameraY before it reaches the camera.
					if(lastY < gameActivity.minCameraY) lastY = gameActivity.minCameraY;
					if(lastY > gameActivity.maxCameraY) lastY = gameActivity.maxCameraY;
					if(exceeded) gameActivity.mainCamera.a(lastX,lastY);
					cameraMoving = false;		
				}
			}
			//
			// Level check for crossing left and right boundaries
			//
			if(gameActivity.playing && gameActivity.ballBody != null && !gameActivity.roundOver){				
				float ax = gameActivity.ballBody.getWorldCenter().x * 32.0f;								
				// With screenWidth 800, wallHit is set past x = 456, and past 1184 it is reset and
				// interrupt 2 is scheduled, so each pass triggers once.
				if((ax > gameActivity.screenWidth*0.57) && !gameActivity.wallHit){
					gameActivity.wallHit = true;
					gameActivity.zoomButton.b(2);
				} 
				if((gameActivity.wallHit && (ax > gameActivity.screenWidth*1.48f))){											
					gameActivity.wallHit = false;							
					gameActivity.scheduleDelayedInterrupt(2);
				}																																	
			}
						
						
			//
			// Pending repositioning of wallBody
			//						
			if(gameActivity.repositionPending && gameActivity.wallHit){
				gameActivity.repositionPending = false;
				// The wall moves only after wallHit is set; x = 0.53 × screenWidth in metres, so
				// 800 gives 13.25.
				gameActivity.wallBody.setTransform((float)(gameActivity.screenWidth*0.53 / 32), gameActivity.recenterY, 0);								
			}			
			if(gameActivity.recenterPending){
				gameActivity.recenterPending = false;
				gameActivity.wallBody.setTransform(gameActivity.recenterX, gameActivity.recenterY, 0);								
			}
			// Both paths clear collisionFlag and start the shot-end timer once the scene call returns
			// true; only the leave path also clears leaveWhenClear.
			if(gameActivity.leaveWhenClear && gameActivity.collisionFlag){
				if(gameActivity.mainScene.b(gameActivity.leaveSprite)){	
					gameActivity.collisionFlag = false;
					gameActivity.leaveWhenClear = false;	
					gameActivity.startShotEndTimer();
				}
			} else if(gameActivity.leaveWhenTapped && gameActivity.collisionFlag){				
				if(gameActivity.mainScene.b(gameActivity.restartSprite)){
					gameActivity.collisionFlag = false;
					gameActivity.startShotEndTimer();
				}
			}			
			if(gameActivity.playing && gameActivity.pendingBonusThree){
				gameActivity.scheduleDelayedInterrupt(3);
				gameActivity.pendingBonusThree = false;
			} 	
			if(gameActivity.playing && gameActivity.pendingBonusFour){
				gameActivity.scheduleDelayedInterrupt(4);
				gameActivity.pendingBonusFour = false;
			} 			
		}
		//
		// Pending actions
		//		
		if(gameActivity.levelEndPending){
			gameActivity.showRoundOver(gameActivity.levelEndCode);
			gameActivity.levelEndPending = false;
		 } 
		if(gameActivity.entityVisibilityPending){ 
			gameActivity.setEntityVisible(gameActivity.entityToShow, gameActivity.entityVisible); 
			gameActivity.entityVisibilityPending = false;
		}
		if(gameActivity.bodyCheckPending) { 
			gameActivity.scheduleBodyCheck(gameActivity.bodyToCheck);			
			gameActivity.bodyCheckPending = false;
		}
		if(gameActivity.cloudPending){
			gameActivity.spawnCloudAnim();
			gameActivity.cloudPending = false;
		}
		if(gameActivity.randomDelayPending){
			// Clearing before the call means that if the call sets the flag again, it is kept for
			// the next update.
			gameActivity.randomDelayPending = false;
			gameActivity.scheduleRandomDelayCapped();
		}			
		if(gameActivity.randomDelayLongPending){
			gameActivity.randomDelayLongPending = false;
			gameActivity.scheduleRandomDelayLong();
		}		
		//Only play the level passed sound after both other sounds have finished
		if((gameActivity.playWaitSound || gameActivity.passedSoundPending)
				&& gameActivity.roundOver
				&& !gameActivity.introSound.c()
				&& !gameActivity.secondSound.c()){
			gameActivity.playWaitSound = false;
			gameActivity.passedSoundPending = false;
			gameActivity.playLevelPassedSound();					 
		} 
	}
}
