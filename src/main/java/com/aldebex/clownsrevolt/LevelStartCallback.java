/*
 * When fired, calls engine.b(entity) and then builds textures, fonts, scene layers and sprite
 * templates and loads the level file, in that order. It then compares the stored
 * "lastlevelmessage" preference with currentLevel. When they differ, it stores the new level and,
 * for levels 1 to 10 and 17, enters the intro state and registers a HintMessageHandler with 2.5f
 * on the main scene.
 */
package com.aldebex.clownsrevolt;

class LevelStartCallback implements org.anddev.andengine.e.c.b.a {

	final GameActivity gameActivity;

	LevelStartCallback(GameActivity g) {
		gameActivity = g;
	}

	@Override
	public void a(org.anddev.andengine.e.c.b.b entity) {
		boolean showmessage=false;
		gameActivity.engine.b(entity);
		gameActivity.createSpriteTextures();
		gameActivity.loadFontTextures();
		gameActivity.createSceneLayers();
		gameActivity.registerSpriteTemplates();													
		gameActivity.loadLevelFile();
		int lastlevelmessage = 0;

		// The default is 0, as AClownActivity stores it, so a first run at level 1 shows the intro.
		if(gameActivity.prefs.contains("lastlevelmessage"))
			lastlevelmessage=gameActivity.prefs.getInt("lastlevelmessage",0); //previous level message	

		// The preference is updated on every level change, even for levels without a hint, so
		// replaying the same level shows nothing, while leaving it and coming back shows the hint
		// again.
		if(lastlevelmessage != gameActivity.currentLevel){
			gameActivity.prefsEditor.putInt("lastlevelmessage",gameActivity.currentLevel); //new level message
			gameActivity.prefsEditor.commit();	
			if(gameActivity.currentLevel == 1
				   ||	gameActivity.currentLevel == 2
				   ||	gameActivity.currentLevel == 3
				   ||   gameActivity.currentLevel == 4
				   ||	gameActivity.currentLevel == 5
				   ||	gameActivity.currentLevel == 6
				   ||	gameActivity.currentLevel == 7
				   ||	gameActivity.currentLevel == 8
				   ||	gameActivity.currentLevel == 9
				   ||	gameActivity.currentLevel == 10
				   ||   gameActivity.currentLevel == 17) {	
				showmessage=true;
				gameActivity.gameState = gameActivity.stateIntro; //enter intro state								
				
			}
		}				
				
		if(showmessage)
			gameActivity.mainScene.a(new org.anddev.andengine.e.c.b.b(2.5f,
																			new HintMessageHandler(this)
																		 ));							 	
	}
}
