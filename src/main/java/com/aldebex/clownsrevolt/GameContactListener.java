/*
 * Reacts to the start of each Box2D contact by recording both bodies and their user data in shared
 * GameActivity fields, then acting on the pair of user-data types. Every call first checks each
 * GameObjectData body against horizontal pixel bounds. All other reactions run only while the ball
 * exists and playing is true: wall/flag, wall/object, object/object and object/flag pairs spawn
 * particles, queue runnables on uiHandler, count lives and adjust livesLeft, level progress or
 * shotsLeft. Before each attachBodySprite call here, the object's destroyed flag is checked and
 * then set, so this listener attaches at most one sprite per object. The other three callbacks are
 * empty.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

class GameContactListener implements ContactListener {
	/**
	 * Shared activity whose fields this listener both reads and overwrites on every contact.
	 */
	final GameActivity gameActivity;
	
	GameContactListener(GameActivity g){
		gameActivity=g;		
	}
	
	@Override
	public void beginContact(Contact contact) {	
		
		// The pair is kept in activity fields, not locals, and the rest of the method reads it
		// back through gameActivity, so after each call these fields hold the most recent contact.
		gameActivity.contactBodyA = contact.getFixtureA().getBody();
		gameActivity.contactBodyB = contact.getFixtureB().getBody();
		
		gameActivity.userDataA = contact.getFixtureA().getBody().getUserData();
		gameActivity.userDataB = contact.getFixtureB().getBody().getUserData();
		// 999 stays when the body's user data is not GameObjectData.
		int hitsA = 999;
		int hitsB = 999;
		
		if (gameActivity.userDataA instanceof GameObjectData) {	
			GameObjectData gameObjectDataA = (GameObjectData) gameActivity.userDataA; 
			hitsA = gameObjectDataA.hits;
		}
		if (gameActivity.userDataB instanceof GameObjectData) {	
			GameObjectData gameObjectDataB = (GameObjectData) gameActivity.userDataB; 
			hitsB = gameObjectDataB.hits;
		}
		
		//objects beyond the horizontal bounds are marked destroyed
		if (gameActivity.userDataA instanceof GameObjectData && gameActivity.contactBodyA != null) {
			// Box2D positions are in metres and 32 converts them to pixels, so x = 10 m gives 320
			// px.
			float objectX = gameActivity.contactBodyA.getPosition().x * 32.0f;
			// Bodies left of 0.6 × screenWidth or right of 1.5 × screenWidth count as out of
			// bounds; with screenWidth 800 that is below 480 or above 1200. Because destroyed is
			// set before attachBodySprite, a later contact with the same object skips this.
			if(objectX < gameActivity.screenWidth*0.6f && !((GameObjectData) gameActivity.userDataA).destroyed){
				((GameObjectData) gameActivity.userDataA).destroyed = true;
				gameActivity.attachBodySprite(gameActivity.contactBodyA,gameActivity.dropTexture,100,hitsA);
			}
			if(objectX > gameActivity.screenWidth * 1.5f && !((GameObjectData) gameActivity.userDataA).destroyed){
				((GameObjectData) gameActivity.userDataA).destroyed = true;
				gameActivity.attachBodySprite(gameActivity.contactBodyA,gameActivity.dropTexture,100,hitsA);
			}
		}
		if (gameActivity.userDataB instanceof GameObjectData && gameActivity.contactBodyB != null) {
			float objectX = gameActivity.contactBodyB.getPosition().x * 32.0f;
			if(objectX < gameActivity.screenWidth*0.6f && !((GameObjectData) gameActivity.userDataB).destroyed) {
				((GameObjectData) gameActivity.userDataB).destroyed = true;
				gameActivity.attachBodySprite(gameActivity.contactBodyB,gameActivity.dropTexture,100,hitsB);
			}
			if(objectX > gameActivity.screenWidth*1.5f && !((GameObjectData) gameActivity.userDataB).destroyed) {
				((GameObjectData) gameActivity.userDataB).destroyed = true;
				gameActivity.attachBodySprite(gameActivity.contactBodyB,gameActivity.dropTexture,100,hitsB);
			}
		}
		// The bounds check above runs in every state; everything below needs a live ball body and
		// active play.
		if(gameActivity.ballBody != null && gameActivity.playing){	
	
			//wall body touching a flag
			if((gameActivity.userDataA instanceof WallBody && gameActivity.userDataB instanceof NamedFlag) || 
				(gameActivity.userDataA instanceof NamedFlag && gameActivity.userDataB instanceof WallBody)){						
				// The smoke is placed at the ball's position, not at the contact point, offset by
				// half of smokeRegion.b() and an eighth of smokeRegion.c().
				float particleX = gameActivity.ballBody.getPosition().x * 32.0f;
				float particleY = gameActivity.ballBody.getPosition().y * 32.0f;
				gameActivity.spawnSmokeParticle(particleX - gameActivity.smokeRegion.b()/2, particleY - gameActivity.smokeRegion.c()/8);
				// A zero delay still queues the runnable on the handler's thread rather than
				// running it inside the physics step.
				gameActivity.uiHandler.postDelayed(gameActivity.wallHitRunnable,0);
				// Only one side of this pair is a WallBody, so at most one of these two checks
				// fires; the argument is 99 when the wall is body A and 100 when it is body B.
				if(gameActivity.userDataA instanceof WallBody && ((WallBody) gameActivity.userDataA).name.equals("wall")){
					gameActivity.wallHit = false;	
					gameActivity.scheduleDelayedInterrupt(99);
				}					
				if(gameActivity.userDataB instanceof WallBody && ((WallBody) gameActivity.userDataB).name.equals("wall")){
					gameActivity.wallHit = false;
					gameActivity.scheduleDelayedInterrupt(100);
				}				
			}
			
			//wall body touching a game object
			if((gameActivity.userDataA instanceof WallBody && gameActivity.userDataB instanceof GameObjectData) || 
				(gameActivity.userDataA instanceof GameObjectData && gameActivity.userDataB instanceof WallBody)){ 
				// Posted once per wall/object contact, before the per-side handling below.
				gameActivity.uiHandler.postDelayed(gameActivity.objectWallRunnable,0);				
				
				if(gameActivity.userDataA instanceof GameObjectData){
					float particleX = gameActivity.contactBodyA.getPosition().x * 32.0f;
					float particleY = gameActivity.contactBodyA.getPosition().y * 32.0f;
					// Side A offsets the dust by an eighth of bodyRegion.c(), side B by a sixth.
					gameActivity.spawnDustParticle(particleX - gameActivity.bodyRegion.b()/2, particleY - gameActivity.bodyRegion.c()/8);					
					// A "stackground" object is destroyed on its first wall contact and gets
					// stackTexture with 777.
					if(((GameObjectData) gameActivity.userDataA).kind.equals("stackground")){							
						if(gameActivity.contactBodyA != null && !((GameObjectData) gameActivity.userDataA).destroyed){		
							((GameObjectData) gameActivity.userDataA).destroyed = true;
							gameActivity.attachBodySprite(gameActivity.contactBodyA,gameActivity.stackTexture,777,hitsA);
						}
					}
				}
				if(gameActivity.userDataB instanceof GameObjectData){
					float particleX = gameActivity.contactBodyB.getPosition().x * 32.0f;
					float particleY = gameActivity.contactBodyB.getPosition().y * 32.0f;
					gameActivity.spawnDustParticle(particleX - gameActivity.bodyRegion.b()/2, particleY - gameActivity.bodyRegion.c()/6);												
					if(((GameObjectData) gameActivity.userDataB).kind.equals("stackground")){							
						if(gameActivity.contactBodyB != null && !((GameObjectData) gameActivity.userDataB).destroyed){
							((GameObjectData) gameActivity.userDataB).destroyed = true;
							gameActivity.attachBodySprite(gameActivity.contactBodyB,gameActivity.stackTexture,777,hitsB);
						}
					}	
				}									
			}
			
			// Two objects touching: only those of kind "stackstack" are destroyed, each with
			// stackstackTexture and 450; both sides can be destroyed in one contact.
			if(gameActivity.userDataA instanceof GameObjectData && gameActivity.userDataB instanceof GameObjectData){
				if(gameActivity.userDataA instanceof GameObjectData && ((GameObjectData) gameActivity.userDataA).kind.equals("stackstack")){							
					if(gameActivity.contactBodyA != null && !((GameObjectData) gameActivity.userDataA).destroyed){		
						((GameObjectData) gameActivity.userDataA).destroyed = true;
						gameActivity.attachBodySprite(gameActivity.contactBodyA,gameActivity.stackstackTexture,450,hitsA);	
					}
				}
				if(gameActivity.userDataB instanceof GameObjectData && ((GameObjectData) gameActivity.userDataB).kind.equals("stackstack")){							
					if(gameActivity.contactBodyB != null && !((GameObjectData) gameActivity.userDataB).destroyed){
						((GameObjectData) gameActivity.userDataB).destroyed = true;
						gameActivity.attachBodySprite(gameActivity.contactBodyB,gameActivity.stackstackTexture,450,hitsB);
					}					
				}
			}
					
			// Object/flag contact: the splash sits at the ball position and collisionFlag is
			// raised for GameUpdateHandler to consume.
			if((gameActivity.userDataA instanceof GameObjectData && gameActivity.userDataB instanceof NamedFlag) || 
					(gameActivity.userDataA instanceof NamedFlag && gameActivity.userDataB instanceof GameObjectData)){
				float particleX = gameActivity.ballBody.getPosition().x * 32.0f;
				float particleY = gameActivity.ballBody.getPosition().y * 32.0f;
				gameActivity.spawnSplashParticle(particleX - gameActivity.splashRegion.b()/2, particleY - gameActivity.splashRegion.c()/6);
				gameActivity.collisionFlag = true;
				// The flag side decides which object's lives grows; the cast of the other side
				// holds because this branch needs one side to be GameObjectData. Once lives passes
				// 50 the object becomes active and collisionFlag is cleared, and the whole type
				// dispatch below then skips it because it needs !active.
				if(gameActivity.userDataA instanceof NamedFlag){
					((GameObjectData) gameActivity.userDataB).lives = ((GameObjectData) gameActivity.userDataB).lives + 1;
					if(((GameObjectData) gameActivity.userDataB).lives > 50) {
						gameActivity.collisionFlag = false;
						((GameObjectData) gameActivity.userDataB).active = true;
					} 
				} else if(gameActivity.userDataB instanceof NamedFlag){
					((GameObjectData) gameActivity.userDataA).lives = ((GameObjectData) gameActivity.userDataA).lives + 1;	
					if(((GameObjectData) gameActivity.userDataA).lives > 50) {
						gameActivity.collisionFlag = false;
						((GameObjectData) gameActivity.userDataA).active = true;
					}
				}
				// Only one side is handled: A if it is an inactive object, otherwise B. Types are
				// checked first, then kinds, and the final else catches everything left.
				if(gameActivity.userDataA instanceof GameObjectData && !((GameObjectData) gameActivity.userDataA).active){
					if(((GameObjectData) gameActivity.userDataA).type.equals("ringm1") || 
							((GameObjectData) gameActivity.userDataA).type.equals("ringm2") ||
							((GameObjectData) gameActivity.userDataA).type.equals("ringm3") ||
							((GameObjectData) gameActivity.userDataA).type.equals("ringm4")){
						gameActivity.onBodyDropped(gameActivity.contactBodyA);		
						if(((GameObjectData) gameActivity.userDataA).lives < 2){
							gameActivity.livesLeft = gameActivity.livesLeft -1;	
							((GameObjectData) gameActivity.userDataA).lives =  ((GameObjectData) gameActivity.userDataA).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataA).type.equals("lion1") || 
						((GameObjectData) gameActivity.userDataA).type.equals("lion2")){
						gameActivity.onBodyLanded(gameActivity.contactBodyA);	
						if(((GameObjectData) gameActivity.userDataA).lives < 2){ 
							gameActivity.livesLeft = gameActivity.livesLeft - 1;
							((GameObjectData) gameActivity.userDataA).lives = ((GameObjectData) gameActivity.userDataA).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataA).type.equals("strongm1") || 
						((GameObjectData) gameActivity.userDataA).type.equals("strongm2") ||
						((GameObjectData) gameActivity.userDataA).type.equals("strongm3")){
						gameActivity.onBodyHitGround(gameActivity.contactBodyA);
						if(((GameObjectData) gameActivity.userDataA).lives < 2){ 
							gameActivity.livesLeft = gameActivity.livesLeft - 1;
							((GameObjectData) gameActivity.userDataA).lives = ((GameObjectData) gameActivity.userDataA).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataA).type.equals("strongmflx1") || 
						((GameObjectData) gameActivity.userDataA).type.equals("strongmflx2") ||
						((GameObjectData) gameActivity.userDataA).type.equals("strongmflx3")){
						gameActivity.onBodyHitGround(gameActivity.contactBodyA);
						if(((GameObjectData) gameActivity.userDataA).lives < 2){ 
							gameActivity.livesLeft = gameActivity.livesLeft - 1;
							((GameObjectData) gameActivity.userDataA).lives = ((GameObjectData) gameActivity.userDataA).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataA).kind.equals("stacknone")){
						gameActivity.uiHandler.postDelayed(gameActivity.stepRunnable,0);	
						float objectX = gameActivity.contactBodyB.getPosition().x * 32.0f;
						float objectY = gameActivity.contactBodyB.getPosition().y * 32.0f;
						gameActivity.spawnHitEffect(objectX,objectY,gameActivity.shockTexture,100,hitsA);	
					} else if(((GameObjectData) gameActivity.userDataA).kind.equals("stacknonedynamic")){
						gameActivity.uiHandler.postDelayed(gameActivity.endRunnable,0);  
						float objectX = gameActivity.contactBodyB.getPosition().x * 32.0f;
						float objectY = gameActivity.contactBodyB.getPosition().y * 32.0f;
						gameActivity.spawnHitEffect(objectX,objectY,gameActivity.shockTexture,100,hitsA);	
					} else if(((GameObjectData) gameActivity.userDataA).kind.equals("ballplus")){
						if(!((GameObjectData) gameActivity.userDataA).destroyed){
							// random × 100 lies in [0, 100) and % 7 maps it into [0, 7): 43.21
							// gives 1.21, raised to 3; 55.0 gives 6.0. After the int cast the
							// progress is 3 to 6.
							double progress = Math.random()*100 % 7;
							// clamp to the range 3..7
							if(progress < 3) progress = 3;
							if(progress > 7) progress = 7;
							gameActivity.addLevelProgress((int) progress);
							((GameObjectData) gameActivity.userDataA).destroyed = true;
							gameActivity.attachBodySprite(gameActivity.contactBodyA,gameActivity.shockTexture,100,hitsA);
						}
					} else {
						gameActivity.uiHandler.postDelayed(gameActivity.endRunnable,0);
						if(((GameObjectData) gameActivity.userDataA).kind.equals("stackball")){							
							if(gameActivity.contactBodyA != null && !((GameObjectData) gameActivity.userDataA).destroyed){		
								((GameObjectData) gameActivity.userDataA).destroyed = true;
								gameActivity.attachBodySprite(gameActivity.contactBodyA,gameActivity.dropTexture,1225,hitsA);	
							}
						}
					}
				} else if(gameActivity.userDataB instanceof GameObjectData && !((GameObjectData) gameActivity.userDataB).active){					
					if(((GameObjectData) gameActivity.userDataB).type.equals("ringm1") || 
							((GameObjectData) gameActivity.userDataB).type.equals("ringm2") ||
							((GameObjectData) gameActivity.userDataB).type.equals("ringm3") ||
							((GameObjectData) gameActivity.userDataB).type.equals("ringm4")){
						gameActivity.onBodyDropped(gameActivity.contactBodyB);
						if(((GameObjectData) gameActivity.userDataB).lives < 2){ 
							gameActivity.livesLeft = gameActivity.livesLeft - 1;
							((GameObjectData) gameActivity.userDataB).lives = ((GameObjectData) gameActivity.userDataB).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataB).type.equals("lion1") || 
						((GameObjectData) gameActivity.userDataB).type.equals("lion2")){
						gameActivity.onBodyLanded(gameActivity.contactBodyB);
						if(((GameObjectData) gameActivity.userDataB).lives < 2){ 
							gameActivity.livesLeft = gameActivity.livesLeft - 1;
							((GameObjectData) gameActivity.userDataB).lives = ((GameObjectData) gameActivity.userDataB).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataB).type.equals("strongm1") || 
						((GameObjectData) gameActivity.userDataB).type.equals("strongm2") ||
						((GameObjectData) gameActivity.userDataB).type.equals("strongm3")){
						gameActivity.onBodyHitGround(gameActivity.contactBodyB);
						if(((GameObjectData) gameActivity.userDataB).lives < 2){ 
							gameActivity.livesLeft = gameActivity.livesLeft - 1;
							((GameObjectData) gameActivity.userDataB).lives = ((GameObjectData) gameActivity.userDataB).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataB).type.equals("strongmflx1") || 
						((GameObjectData) gameActivity.userDataB).type.equals("strongmflx2") ||
						((GameObjectData) gameActivity.userDataB).type.equals("strongmflx3")){
						gameActivity.onBodyHitGround(gameActivity.contactBodyB);
						if(((GameObjectData) gameActivity.userDataB).lives < 2){ 
							gameActivity.livesLeft = gameActivity.livesLeft - 1;
							((GameObjectData) gameActivity.userDataB).lives = ((GameObjectData) gameActivity.userDataB).lives + 1;
						}
					} else if(((GameObjectData) gameActivity.userDataB).kind.equals("stacknone")){
						gameActivity.uiHandler.postDelayed(gameActivity.stepRunnable,0); 	
						float objectX = gameActivity.contactBodyA.getPosition().x * 32.0f;
						float objectY = gameActivity.contactBodyA.getPosition().y * 32.0f;
						gameActivity.spawnHitEffect(objectX,objectY,gameActivity.shockTexture,100,hitsB);
					} else if(((GameObjectData) gameActivity.userDataB).kind.equals("stacknonedynamic")){
						gameActivity.uiHandler.postDelayed(gameActivity.endRunnable,0); 
						float objectX = gameActivity.contactBodyA.getPosition().x * 32.0f;
						float objectY = gameActivity.contactBodyA.getPosition().y * 32.0f;
						gameActivity.spawnHitEffect(objectX,objectY,gameActivity.shockTexture,100,hitsB);
					} else if(((GameObjectData) gameActivity.userDataB).kind.equals("ballplus")){
						if(!((GameObjectData) gameActivity.userDataB).destroyed){		
							// On this side "ballplus" doubles shotsLeft instead of adding level
							// progress (3 becomes 6) and queues stepRunnable three times.
							gameActivity.shotsLeft = gameActivity.shotsLeft + gameActivity.shotsLeft;
							gameActivity.uiHandler.postDelayed(gameActivity.stepRunnable,0);
							((GameObjectData) gameActivity.userDataB).destroyed = true;
							gameActivity.attachBodySprite(gameActivity.contactBodyB,gameActivity.shockTexture,100,hitsB);
							gameActivity.uiHandler.postDelayed(gameActivity.stepRunnable,0);
							gameActivity.uiHandler.postDelayed(gameActivity.stepRunnable,0);
						}
					} else {
						gameActivity.uiHandler.postDelayed(gameActivity.endRunnable,0);
						if(((GameObjectData) gameActivity.userDataB).kind.equals("stackball")){							
							if(gameActivity.contactBodyB != null && !((GameObjectData) gameActivity.userDataB).destroyed){
								((GameObjectData) gameActivity.userDataB).destroyed = true;
								gameActivity.attachBodySprite(gameActivity.contactBodyB,gameActivity.dropTexture,1225,hitsB);
							}					
						}
					}
				}
			}
		}
	} 
	
	/**
	 * Only beginContact reacts; the remaining ContactListener callbacks do nothing.
	 */
	@Override
	public void endContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
