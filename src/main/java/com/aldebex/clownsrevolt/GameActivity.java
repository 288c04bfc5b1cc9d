/*
 * AndEngine activity for one level. k builds the engine from saved settings, l loads sounds, and m
 * creates the scene, the physics world and a 0.5 s LevelStartCallback timer, which then runs the
 * build methods below in their listed order. Nearly all game state sits in package fields that
 * buttons, timers, the contact listener and the update handlers read and write, and gameState
 * decides which touches act. Physics changes and scene detaches are queued with runOnUpdateThread,
 * and sounds are posted to uiHandler. A shot runs FireButton, then FireButtonCallback, then the
 * flight timer, and it ends through scheduleDelayedInterrupt and startShotEndTimer.
 */
package com.aldebex.clownsrevolt;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;
import java.util.HashMap;

import org.anddev.andengine.b.b_2;
import org.anddev.andengine.opengl.a.c.a.a_2;
import org.anddev.andengine.opengl.a.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Game screen: a timer after loading builds the level "level/cr<level>.lvl" (LevelStartCallback).
 * The cannon is aimed by dragging over the field and fires from the HUD; contacts, the end of a
 * shot and the end of the round are driven by GameContactListener, the shot timers and
 * GameUpdateHandler through the fields below.
 */
public class GameActivity extends BaseGameActivity {

	// ===========================================================
	// States (gameState is compared with ==; names that share a value are one state)
	// ===========================================================
	final int STATE_IDLE = 0;
	/**
	 * stateReady and stateNormal equal STATE_IDLE, so FireButton's test on stateReady passes
	 * whenever the game is idle.
	 */
	final int stateReady = 0;
	final int stateNormal = 0;
	/**
	 * FireButton sets this on a press; its outer test lets touches through in this state too.
	 */
	final int stateLaunched = 1;
	final int stateIntro = 2;
	final int STATE_MESSAGE = 3;
	final int STATE_CONFIRM = 3;
	final int STATE_SELECTING = 4;
	final int STATE_TOUCH_CANNON = 4;
	final int STATE_SD = 5;
	final int STATE_PP = 6;
	final int stateCannonFocus = 6;
	final int STATE_IN = 7;
	final int STATE_FEEDBACK = 7;
	final int STATE_CROWS = 7;
	final int stateFinished = 8;
	final int STATE_ROUND_OVER = 9;
	final int STATE_HOME = 9;
	/**
	 * The game starts in stateIntro, which is neither idle nor launched, so FireButton ignores
	 * touches until loadLevelFile sets STATE_IDLE.
	 */
	int gameState = stateIntro;

	// ===========================================================
	// Settings and progress
	// ===========================================================
	SharedPreferences prefs;
	/**
	 * One editor is reused for every write; changes reach storage only at commit, as in
	 * addLevelProgress.
	 */
	SharedPreferences.Editor prefsEditor;
	com.google.android.apps.analytics.m tracker;
	/**
	 * Overwritten from the "sound" preference in k; every sound runnable reads it when it runs,
	 * not when it is posted.
	 */
	boolean soundEnabled = true;
	int currentLevel = 1;
	int maxLevel = 50;
	int unlockMaxLevel = 5;
	/**
	 * Multiplies the aiming distance in updateAimAngle, and the touch button is passed 3 minus
	 * this value.
	 */
	int touchSensitivity = 2;
	/**
	 * Multiplies the seconds passed to each physics step; k sets it from the "speed" preference.
	 */
	private float gameSpeed = 1.0f;
	int shotsLeft;
	int totalShots;
	int livesLeft;
	/**
	 * The score of this level only; the running total is kept in the "sessionscore" preference.
	 */
	private int levelScore;
	private final ScoreFormatter scoreFormatter = new ScoreFormatter();
	String shotsText;

	// ===========================================================
	// Engine, scene, camera, geometry
	// ===========================================================
	org.anddev.andengine.e.a_2 engine;
	org.anddev.andengine.f.a.e mainScene;
	org.anddev.andengine.e.b.b mainCamera;
	Handler uiHandler;
	int screenWidth;
	int screenHeight;
	ScreenScaler screenScaler;
	ScaleCalculator cameraScaler = new ScaleCalculator();
	float sceneScale;
	/**
	 * groundTop must hold its value before createSceneLayers places the ground sprite and the
	 * cannon from it.
	 */
	int groundTop;
	float minCameraX, maxCameraX, minCameraY, maxCameraY;
	/**
	 * restX and restY are half the screen size; swipes move the camera to a point offset from
	 * restX.
	 */
	float restX, restY, restAngle;
	boolean cameraLocked, slowMotion, swipeLeft;
	float aimX, aimY;
	/**
	 * updateAimAngle writes these, and FireButtonCallback reads them when the launch timer fires.
	 */
	float launchX, launchY, shotAngle, launchPower;
	/**
	 * The cannon's centre, which updateAimAngle measures every touch from.
	 */
	private float cannonX, cannonY;

	// ===========================================================
	// Physics
	// ===========================================================
	org.anddev.andengine.h.a.a.b physicsWorld;
	PhysicsLoader physicsLoader;
	/**
	 * From startFlightTimer on, ballBody and ballSprite point at the ball in flight;
	 * scheduleDelayedInterrupt does nothing while ballBody is null.
	 */
	Body ballBody, cannonballBody, wallBody, bodyCannon, bodyCurrent, bodyToCheck;
	Body ringBody, lionBody, strongBody;
	Body contactBodyA, contactBodyB;
	Object userDataA, userDataB;
	boolean hasRing, hasLion, hasStrong;
	int strongVariant, spriteSerial, pairSwapState, quadSwapState;
	float recenterX, recenterY;
	org.anddev.andengine.f.c.c ballSprite;
	org.anddev.andengine.f.c.c cannonballSprite;
	/**
	 * Kept so that startShotEndTimer can unregister it once the shot is ending.
	 */
	private org.anddev.andengine.e.c.b.b flightTimer;

	// ===========================================================
	// Flags set by the buttons, the contact listener and the shot timers
	// ===========================================================
	boolean canShoot, canFire, shotStarted, shotFired, cannonballInFlight, playing, roundOver, shotEnding;
	boolean ballDestroyed, wallHit, collisionFlag, recenterPending, repositionPending;
	boolean leaveWhenClear, leaveWhenTapped, pendingBonusThree, pendingBonusFour;
	boolean levelEndPending, entityVisibilityPending, entityVisible, bodyCheckPending, cloudPending;
	boolean randomDelayPending, randomDelayLongPending, playWaitSound, passedSoundPending, panelOpen;
	int levelEndCode;

	// ===========================================================
	// Textures
	// ===========================================================
	private a_2 gameAtlas;
	private a_2 objectAtlas;
	private a_2 fontAtlas;
	private org.anddev.andengine.opengl.d.e hudFont;
	org.anddev.andengine.opengl.a.d.b backgroundRegion, groundSprite, sceneBounds, spriteCannon, cannonballRegion, spriteAim;
	org.anddev.andengine.opengl.a.d.b messageSprite, buttonSprite;
	private org.anddev.andengine.opengl.a.d.b barrelRegion, hudRegion, sidePanelRegion, resultRegion, arrowRegion;
	private org.anddev.andengine.opengl.a.d.b fireRegion, opRegion, ppRegion, inRegion, okRegion, feedbackRegion, twoWayRegion;
	private org.anddev.andengine.opengl.a.d.b nextRegion, replayRegion, levelRegion, homeRegion;
	private org.anddev.andengine.opengl.a.d.d touchRegion, sdRegion, tcRegion, zoomRegion, introRegion, roundEndRegion, fadeRegion, muzzleRegion;
	org.anddev.andengine.opengl.a.d.d flashRegion, cannonFlashRegion, hitFlashRegion, hitSmokeRegion;
	org.anddev.andengine.opengl.a.d.d bodyRegion, smokeRegion, splashRegion;
	org.anddev.andengine.opengl.a.d.d dropTexture, stackTexture, stackstackTexture, shockTexture;
	org.anddev.andengine.opengl.a.d.d ringmasterRegion, lionRegion, strongmanRegion;
	/** Level object regions by type name (the physics bodies of bodies.xml use the same names). */
	HashMap<String, org.anddev.andengine.opengl.a.d.b> objectRegions = new HashMap<String, org.anddev.andengine.opengl.a.d.b>();
	/**
	 * The index of each name fixes its cell: index i sits in column i % 8 and row i / 8, so the 37
	 * names fill rows 0 to 4. Reordering the names moves the cells, and the 1024 x 512 atlas holds
	 * at most 56 cells in 7 rows of 72.
	 */
	private static final String[] OBJECT_TYPES = { "ballplus", "stackboxglass", "circ180deg", "stackbox", "stackcage",
			"stacktrap", "hexagon", "stackball", "stackluggage", "stackbox2", "stackboxwood", "stacktrap2", "longbartri",
			"circ45deg", "box6color", "longbox", "lshape", "platform", "rainbow", "longbar", "triangle2color",
			"trianglecircle", "ringstack", "ringstackud", "ringstacklr", "ringstackrot", "longbartriud", "longbartrilr",
			"longbartrirot", "ringm1", "lion1", "strongm1", "strongmflx1", "strongm2", "strongm3", "strongmflx2",
			"strongmflx3" };

	// ===========================================================
	// Entities
	// ===========================================================
	org.anddev.andengine.f.b_2 rootLayer, worldLayer, cannonLayer;
	org.anddev.andengine.f.c.c background, cannonSprite, cannonBarrel, fireButton, arrowSprite;
	org.anddev.andengine.f.c.c menuPanel, pausePanel, resultPanel, messageEntity, leaveSprite, restartSprite;
	org.anddev.andengine.f.c.e zoomButton, touchFeedback;
	org.anddev.andengine.f.c.b introLayer, introTimer, fadeTimer, flashSprite;
	org.anddev.andengine.f.e.a angleLabel, powerLabel, shotsLabel;
	org.anddev.andengine.f.e.a scoreLabel, messageText;
	org.anddev.andengine.f.c.c entityToShow;
	InButtonTouchSprite inButton;
	private NextLevelButton nextButton;

	// ===========================================================
	// Sounds and the runnables posted to uiHandler
	// ===========================================================
	org.anddev.andengine.c.a.b clickSound, fireSound, launchSound, wallHitSound, objectWallSound;
	org.anddev.andengine.c.a.b stepSound, endSound, ballGoneSound, bonusSound;
	org.anddev.andengine.c.a.b levelPassedSound;
	private org.anddev.andengine.c.a.b[] mangrownSounds;
	org.anddev.andengine.c.b.c introSound, secondSound;

	/**
	 * Each of these runnables is built once with this activity, so every post reuses the same
	 * object.
	 */
	Runnable clickRunnable = new ClickSoundRunnable(this);
	Runnable objectWallRunnable = new ObjectWallSoundRunnable(this);
	Runnable fireRunnable = new FireSoundRunnable(this);
	Runnable wallHitRunnable = new WallHitSoundRunnable(this);
	Runnable stepRunnable = new StepSoundRunnable(this);
	Runnable endRunnable = new EndSoundRunnable(this);
	Runnable ballGoneRunnable = new BallGoneSoundRunnable(this);
	Runnable launchRunnable = new LaunchSoundRunnable(this);
	Runnable fadeRunnable = new FadeThenCallbackRunnable(this);
	Runnable swingRunnable = new ReturnToSplashRunnable(this);
	Runnable resetRunnable = new OpenLevelRunnable(this);
	Runnable hudRunnable = new RestartLevelRunnable(this);
	/**
	 * The two PanelCloseRunnables differ only in the flag they are given: false here and true for
	 * popupRunnable.
	 */
	Runnable bannerRunnable = new PanelCloseRunnable(this, false);
	/**
	 * The same object as hudRunnable, so FeedbackCallback posts that RestartLevelRunnable.
	 */
	Runnable feedbackRunnable = hudRunnable;
	Runnable popupRunnable = new PanelCloseRunnable(this, true);

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public org.anddev.andengine.e.a_2 k() {
		// tracker is set here, before n calls trackAnalyticsEvent once loading completes.
		tracker = com.google.android.apps.analytics.m.a();
		tracker.a("UA-XXXXXXXX-X", this);

		// Missing keys fall back to defaults that match the field initialisers: sound on, level 1,
		// unlockmax 5, touch 2.
		prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		soundEnabled = prefs.getBoolean("sound", true);
		currentLevel = prefs.getInt("level", 1);
		unlockMaxLevel = prefs.getInt("unlockmax", 5);
		touchSensitivity = prefs.getInt("touch", 2);
		// The same speeds as SplashScreenActivity: 1, 2, 3 give 0.8, 1.0, 1.8.
		switch (prefs.getInt("speed", 2)) {
			case 1: gameSpeed = 0.8f; break;
			case 3: gameSpeed = 1.8f; break;
			default: gameSpeed = 1.0f; break;
		}
		// Created on the thread that runs k, so runnables posted to it run on that thread's
		// looper.
		uiHandler = new Handler();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 640 wide and 640 * short / long high, as on the other screens; getAdjustedX uses the same.
		screenScaler = new ScreenScaler();
		screenWidth = screenScaler.resizeAndGetHeight(dm.widthPixels, dm.heightPixels);
		screenHeight = screenScaler.resizeAndGetWidth(dm.widthPixels, dm.heightPixels);
		// This is integer division: a width of 641 gives 320, not 320.5.
		restX = screenWidth / 2;
		restY = screenHeight / 2;

		mainCamera = new org.anddev.andengine.e.b.b(0, 0, screenWidth, screenHeight, 60f, 60f, 2f);
		final org.anddev.andengine.e.a.d engineOptions = new org.anddev.andengine.e.a.d(true,
				org.anddev.andengine.e.a.a_2.LANDSCAPE, new org.anddev.andengine.e.a.a.c(screenWidth, screenHeight),
				mainCamera).a(true).b(true);
		engineOptions.a().a(true);
		return new org.anddev.andengine.e.a_2(engineOptions);
	}

	@Override
	public void l() {
		org.anddev.andengine.opengl.a.c.a.b.a("gfx/game/");
		org.anddev.andengine.opengl.d.b.a("font/");
		loadSounds();
	}

	@Override
	public org.anddev.andengine.f.a.e m() {
		mainScene = new org.anddev.andengine.f.a.e();
		a_3.a(new org.anddev.andengine.f.g.c());
		mainScene.a(new org.anddev.andengine.f.a.a.a(0, 0, 0));
		mainScene.c(true);

		// Gravity of about 9.8 points along +y, because screen y grows downward.
		physicsWorld = new org.anddev.andengine.h.a.a.e(60, new Vector2(0, SensorManager.GRAVITY_EARTH), false, 3, 2);
		// The contact listener is set before any body exists, so every contact of the level
		// reaches GameContactListener.
		physicsWorld.setContactListener(new GameContactListener(this));
		// The speed setting is the pace of the simulated time.
		mainScene.a(new org.anddev.andengine.e.c.a_2() {
			public void a(float pSecondsElapsed) {
				// Example: at speed setting 3 (1.8), a 1/60 s frame steps the world by 0.03 s.
				physicsWorld.a(pSecondsElapsed * gameSpeed);
			}
		});

		// engine is assigned only here, so scheduleRandomDelayCapped and scheduleRandomDelayLong
		// must not run before m.
		engine = a_3;
		// The level build runs from this timer, 0.5 s after the scene is returned, not inside m.
		engine.a(new org.anddev.andengine.e.c.b.b(0.5f, new LevelStartCallback(this)));
		return mainScene;
	}

	@Override
	public void n() {
		trackAnalyticsEvent("ACT400", "oLOAD", "COMPLETE", 0);
	}

	@Override
	public void f() {
		super.f();
		// Both looping tracks are stopped after the engine's own handling in super.f().
		stopLoopingSounds();
	}

	public void trackAnalyticsEvent(String category, String action, String label, int value) {
		tracker.a(category, action, label, value);
		tracker.b();
	}

	// ===========================================================
	// Level build, in the order LevelStartCallback calls it
	// ===========================================================

	void createSpriteTextures() {
		// One 2048 x 1024 atlas holds all the game graphics, and each region's x and y is its
		// fixed place in it. A larger image needs a free place that overlaps no other region.
		// tiled takes columns then rows, so 1, 4 is one column of four tiles.
		gameAtlas = new a_2(2048, 1024, c_2.f);
		backgroundRegion = region("background.png", 0, 0);
		touchRegion = tiled("touchpad.png", 962, 0, 1, 1);
		ringmasterRegion = tiled("ringmaster.png", 1604, 0, 1, 4);
		strongmanRegion = tiled("strongman.png", 1654, 0, 1, 4);
		roundEndRegion = tiled("roundend.png", 1704, 0, 1, 4);
		sidePanelRegion = region("sidepanel.png", 1946, 0);
		cannonFlashRegion = tiled("cannonflash.png", 0, 362, 1, 4);
		dropTexture = tiled("drop.png", 50, 362, 1, 4);
		bodyRegion = tiled("dust.png", 100, 362, 1, 4);
		flashRegion = tiled("flash.png", 150, 362, 1, 4);
		hitFlashRegion = tiled("hitflash.png", 200, 362, 1, 4);
		hitSmokeRegion = tiled("hitsmoke.png", 250, 362, 1, 4);
		lionRegion = tiled("lion.png", 300, 362, 1, 4);
		shockTexture = tiled("shock.png", 366, 362, 1, 4);
		smokeRegion = tiled("smoke.png", 416, 362, 1, 4);
		splashRegion = tiled("splash.png", 466, 362, 1, 4);
		stackTexture = tiled("stack.png", 516, 362, 1, 4);
		stackstackTexture = tiled("stackstack.png", 566, 362, 1, 4);
		fadeRegion = tiled("fade.png", 616, 362, 1, 3);
		messageSprite = region("message.png", 858, 362);
		resultRegion = region("result.png", 1260, 362);
		tcRegion = tiled("tc.png", 1662, 362, 1, 3);
		zoomRegion = tiled("zoom.png", 1728, 362, 1, 3);
		muzzleRegion = tiled("muzzle.png", 1794, 362, 1, 4);
		sdRegion = tiled("sd.png", 1828, 362, 1, 2);
		hudRegion = region("hud.png", 0, 556);
		barrelRegion = region("barrel.png", 642, 556);
		buttonSprite = region("crow.png", 660, 556);
		feedbackRegion = region("feedback.png", 726, 556);
		fireRegion = region("fire.png", 792, 556);
		homeRegion = region("home.png", 858, 556);
		inRegion = region("in.png", 924, 556);
		levelRegion = region("level.png", 990, 556);
		nextRegion = region("next.png", 1056, 556);
		okRegion = region("ok.png", 1122, 556);
		opRegion = region("op.png", 1188, 556);
		ppRegion = region("pp.png", 1254, 556);
		replayRegion = region("replay.png", 1320, 556);
		twoWayRegion = region("twoway.png", 1386, 556);
		introRegion = tiled("intro.png", 1452, 556, 1, 1);
		spriteCannon = region("cannon.png", 1654, 556);
		arrowRegion = region("arrow.png", 1720, 556);
		cannonballRegion = region("cannonball.png", 1746, 556);
		spriteAim = region("aim.png", 1768, 556);
		groundSprite = region("ground.png", 0, 614);
		// Level y values go through getAdjustedX with this height (SpriteBodySpawner).
		sceneBounds = groundSprite;
		a_3.h().a(gameAtlas);

		// Every object fits a 128 x 72 cell.
		objectAtlas = new a_2(1024, 512, c_2.f);
		for (int i = 0; i < OBJECT_TYPES.length; i++) {
			// Example: index 9, stackbox2, sits at x 128 and y 72.
			objectRegions.put(OBJECT_TYPES[i], org.anddev.andengine.opengl.a.c.a.b.a(objectAtlas, this,
					OBJECT_TYPES[i] + ".png", (i % 8) * 128, (i / 8) * 72));
		}
		a_3.h().a(objectAtlas);
	}

	void loadFontTextures() {
		fontAtlas = new a_2(256, 256, c_2.f);
		// Every label from addText uses hudFont, so this method must run before createSceneLayers.
		hudFont = org.anddev.andengine.opengl.d.b.a(fontAtlas, this, "Sancreek-Regular.ttf", 20, true, Color.WHITE);
		a_3.h().a(fontAtlas);
		b().a(hudFont);
	}

	void createSceneLayers() {
		// Children are added in the order they stack: background, root layer, ground, world layer,
		// aiming area, cannon, HUD and panels. Moving a line changes what lies above what.
		rootLayer = new org.anddev.andengine.f.Entity();
		worldLayer = new org.anddev.andengine.f.Entity();
		cannonLayer = new org.anddev.andengine.f.Entity();

		background = new org.anddev.andengine.f.c.c(0, 0, backgroundRegion);
		mainScene.c(background);
		mainScene.c(rootLayer);
		// GameSetupRunnable runs at once, not queued, because groundTop and sceneScale are read on
		// the next lines.
		new GameSetupRunnable(this).run();
		mainScene.c(new org.anddev.andengine.f.c.c(0, groundTop, groundSprite));
		background.f(sceneScale);
		mainScene.c(worldLayer);

		// Aiming area over the field, registered first so every button lies above it.
		touchFeedback = new GameTouchSprite(this, 0, 0, touchRegion);
		mainScene.c(touchFeedback);
		mainScene.a((org.anddev.andengine.f.a.a_2) touchFeedback);

		// Cannon on the ground, left of the field; its body holds the flash and the launch point.
		cannonX = screenWidth * 0.15f;
		cannonY = groundTop - spriteCannon.c() * 0.75f;
		// The sprite's corner is half a region size up and left of cannonX, cannonY, so those two
		// stay the cannon's centre.
		cannonSprite = new org.anddev.andengine.f.c.c(cannonX - spriteCannon.b() / 2, cannonY - spriteCannon.c() / 2, spriteCannon);
		mainScene.c(cannonSprite);
		final FixtureDef cannonFixture = org.anddev.andengine.h.a.a.c.a(0f, 0.2f, 0.5f);
		// As a static body, Box2D never moves the cannon; the ball can only collide with it.
		bodyCannon = org.anddev.andengine.h.a.a.c.a(physicsWorld, cannonSprite, BodyType.StaticBody, cannonFixture);
		cannonBarrel = new org.anddev.andengine.f.c.c(cannonX - barrelRegion.b() / 2, cannonY - barrelRegion.c(), barrelRegion);
		cannonBarrel.a(false);
		mainScene.c(cannonBarrel);
		flashSprite = new org.anddev.andengine.f.c.b(cannonX + spriteCannon.b() / 2, cannonY - muzzleRegion.o() / 2, muzzleRegion);
		flashSprite.a(false);
		mainScene.c(flashSprite);
		mainScene.c(cannonLayer);

		// HUD strip: fire, option, cannon focus and view buttons, the aim labels, shots and score.
		pausePanel = new org.anddev.andengine.f.c.c(0, 0, hudRegion);
		mainScene.c(pausePanel);
		// The buttons are children of pausePanel, so their x values of 8, 80 and 152 are offsets
		// within the strip.
		fireButton = addButton(pausePanel, new FireButton(this, screenWidth - 72, 4, fireRegion));
		addButton(pausePanel, new OpButtonTouchSprite(this, 8, 4, opRegion));
		addButton(pausePanel, new PpButtonTouchSprite(this, 80, 4, ppRegion));
		zoomButton = addButton(pausePanel, new ZoomButton(this, 152, 4, zoomRegion));
		zoomButton.b(1);
		angleLabel = addText(pausePanel, 230, 14, "  0");
		powerLabel = addText(pausePanel, 300, 14, "  0");
		shotsLabel = addText(pausePanel, 390, 14, "  ");
		// The score text is formatScore's output followed by the number itself, the same as in
		// addLevelProgress.
		scoreLabel = addText(pausePanel, 440, 14, scoreFormatter.formatScore(0) + 0);
		// A first aim 100 right of and 100 above the cannon gives shotAngle -45. With sensitivity
		// 2 the power is about 14.1, capped to 12, so the labels read 45 and 120. This call must
		// come after the cannon and both labels exist, since it writes to them.
		updateAimAngle(cannonX + 100, cannonY - 100, MotionEvent.ACTION_MOVE);

		// Side panel (Op): sound, info and touch sensitivity.
		menuPanel = new org.anddev.andengine.f.c.c(8, 64, sidePanelRegion);
		menuPanel.a(false);
		mainScene.c(menuPanel);
		final SdButtonTouchSprite sdButton = new SdButtonTouchSprite(this, 8, 8, sdRegion);
		// The sound button is passed 1 when sound is on and 0 when it is off.
		addButton(menuPanel, sdButton).b(soundEnabled ? 1 : 0);
		inButton = addButton(menuPanel, new InButtonTouchSprite(this, 8, 64, inRegion));
		// Sensitivity 1, 2 and 3 pass 2, 1 and 0.
		addButton(menuPanel, new TouchCannonButton(this, 8, 120, tcRegion)).b(3 - touchSensitivity);
		arrowSprite = new org.anddev.andengine.f.c.c(28, 180, arrowRegion);
		menuPanel.c(arrowSprite);

		// Message panel: the level hint with OK, and the info buttons to its right (In).
		messageEntity = new org.anddev.andengine.f.c.c(-300, -300, messageSprite);
		messageEntity.a(false);
		mainScene.c(messageEntity);
		messageText = addText(messageEntity, 12, 12, "");
		addButton(messageEntity, new OkButton(this, messageSprite.b() - 72, messageSprite.c() - 56, okRegion));
		// The info buttons form a column just right of the message, at 1.05 times its width, 56
		// apart.
		final float linkX = messageSprite.b() * 1.05f;
		addButton(messageEntity, new CrowButton(this, linkX, 0, buttonSprite));
		addButton(messageEntity, new FeedbackButton(this, linkX, 56, feedbackRegion));
		addButton(messageEntity, new TwoWayButton(this, linkX, 112, twoWayRegion));

		// Round over: banner animations, then the result panel.
		introLayer = new org.anddev.andengine.f.c.b(screenWidth / 2 - introRegion.n() / 2, 64, introRegion);
		mainScene.c(introLayer);
		// Both are hidden animated sprites from addHiddenAnimation; fadeTimer is placed below
		// introTimer by roundEndRegion.o().
		introTimer = addHiddenAnimation(roundEndRegion, 20);
		fadeTimer = addHiddenAnimation(fadeRegion, 20 + roundEndRegion.o());
		resultPanel = new org.anddev.andengine.f.c.c(screenWidth / 2 - resultRegion.b() / 2, screenHeight - resultRegion.c() - 40, resultRegion);
		resultPanel.a(false);
		mainScene.c(resultPanel);
		// Kept so that showRoundOver can pass it the result of the round.
		nextButton = addButton(resultPanel, new NextLevelButton(this, 16, 96, nextRegion));
		addButton(resultPanel, new ReplayButton(this, 112, 96, replayRegion));
		addButton(resultPanel, new LevelButton(this, 208, 96, levelRegion));
		addButton(resultPanel, new HomeButton(this, 304, 96, homeRegion));

		// The camera follows the ball over the field, 1.5 screens wide.
		minCameraX = screenWidth / 2;
		maxCameraX = screenWidth * 1.5f - screenWidth / 2;
		maxCameraY = restY;
		// The camera may rise above the screen: a height of 400 gives -100.
		minCameraY = 100 - screenHeight * 0.5f;
		// Both update handlers are registered last, once every entity they may read exists.
		mainScene.a(new GameUpdateHandler(this));
		mainScene.a(new GameUpdateListener(this));
	}

	void registerSpriteTemplates() {
		// Must run before loadLevelFile, whose level objects share their type names with the
		// bodies in bodies.xml.
		physicsLoader = new PhysicsLoader();
		physicsLoader.loadFile(this, "level/bodies.xml");
	}

	void loadLevelFile() {
		final org.anddev.andengine.g.LevelLoader levelLoader = new org.anddev.andengine.g.LevelLoader();
		levelLoader.setAssetBasePath("level/");
		// GameParseListener handles the level tag and XmlTagListener each entity tag.
		levelLoader.registerEntityLoader("level", new GameParseListener(this));
		levelLoader.registerEntityLoader("entity", new XmlTagListener(this));
		try {
			// Built from "level", so NextLevelButton's new level is the one loaded.
			levelLoader.loadLevelFromAsset(this, "cr" + currentLevel + ".lvl");
		} catch (final IOException e) {
			// Any read failure is rethrown unchecked, carrying the level number and the cause.
			throw new IllegalStateException("level " + currentLevel + " can't be loaded", e);
		}
		// hasStrong and strongBody are set while the file is read, so this test must follow
		// loadLevelFromAsset.
		if (hasStrong) {
			runOnUpdateThread(new StrongMonsterSpawner(this, strongBody, strongVariant));
		}
		// Only here does the level become playable: canShoot opens FireButton, and STATE_IDLE
		// passes its state test.
		canShoot = true;
		gameState = STATE_IDLE;
		randomDelayLongPending = true;
		playLoopingSound(introSound);
	}

	void createLevelObject(float x, float y, float angle, String type) {
		// Run at once: StrongMonsterSpawner needs the strongman's body right after the file is read.
		new SpriteBodySpawner(this, x, type, y, angle).run();
	}

	// ===========================================================
	// Aim, shot and round
	// ===========================================================

	/**
	 * Aiming starts the next shot: the flags of the last one are cleared.
	 */
	void pauseGameplay() {
		playing = false;
	}

	/**
	 * The angle and the power come from the touch relative to the cannon; the power grows with the
	 * distance times the "touch" sensitivity. Up is a negative angle, as y grows downwards.
	 */
	void updateAimAngle(float x, float y, int action) {
		// atan2 gives angles from -180 to 180, and the clamp keeps the aim between straight right
		// (0) and straight up (-90). A touch below the cannon gives 0; one up and to the left
		// gives -90.
		shotAngle = Math.max(-90f, Math.min(0f, (float) Math.toDegrees(Math.atan2(y - cannonY, x - cannonX))));
		// Example: a touch 60 away with sensitivity 3 gives 9, and anything over 12 is capped at
		// 12.
		launchPower = Math.min((float) Math.hypot(x - cannonX, y - cannonY) * touchSensitivity / 20f, 12f);
		final double radians = Math.toRadians(shotAngle);
		// The launch point lies 0.75 times spriteCannon.b() out from the centre along the aim; at
		// -45 both offsets are about 0.53 of b().
		launchX = cannonX + (float) Math.cos(radians) * spriteCannon.b() * 0.75f;
		launchY = cannonY + (float) Math.sin(radians) * spriteCannon.b() * 0.75f;
		aimX = x;
		aimY = y;
		cannonSprite.c(shotAngle);
		// The angle is shown as a positive number, so -45 reads " 45". Power is shown times ten,
		// so 12 reads 120.
		angleLabel.a(String.format("%3d", Math.round(-shotAngle)));
		powerLabel.a(String.format("%3d", Math.round(launchPower * 10)));
		angleLabel.a(true);
		powerLabel.a(true);
		// Only lifting the finger queues SpawnEffectRunnable; moves just update the aim.
		if (action == MotionEvent.ACTION_UP) {
			runOnUpdateThread(new SpawnEffectRunnable(this));
		}
	}

	/**
	 * Hides the aiming area while a panel or the overview has the screen.
	 */
	void setCannonAimMode(boolean enabled, int mode) {
		touchFeedback.a(enabled);
	}

	/**
	 * The flight of the ball just launched by CannonballLauncher.
	 */
	void startFlightTimer() {
		// The launched cannonball becomes the ball in flight, the one scheduleDelayedInterrupt
		// checks for.
		ballBody = cannonballBody;
		ballSprite = cannonballSprite;
		// Cleared so that the first ending event of this shot is honoured.
		shotEnding = false;
		// Six seconds of flight at most, after which FlightTimerCallback ends the shot.
		flightTimer = new org.anddev.andengine.e.c.b.b(6f, new FlightTimerCallback(this));
		mainScene.a(flightTimer);
	}

	/**
	 * The shot ends half a second later.
	 */
	void startShotEndTimer() {
		// Set first, so any further call to scheduleDelayedInterrupt does nothing until
		// startFlightTimer clears it.
		shotEnding = true;
		// The flight timer is unregistered so it cannot fire for a shot that is already ending.
		mainScene.b(flightTimer);
		mainScene.a(new org.anddev.andengine.e.c.b.b(0.5f, new ShotEndCallback(this)));
	}

	/**
	 * Ends the shot in flight once, whatever ends it first (the wall, the field's edge, the flight
	 * timer).
	 */
	void scheduleDelayedInterrupt(int code) {
		// Acts at most once per shot: shotEnding blocks repeats until the next startFlightTimer.
		if (!shotEnding && ballBody != null) {
			startShotEndTimer();
		}
	}

	void removeBallSprite(org.anddev.andengine.f.c.c ballSprite) {
		// The detach is queued for the update thread, like every other removal here.
		runOnUpdateThread(new EntityDetachRunnable(this, ballSprite));
	}

	/**
	 * Round over: the banner animation leads to the result panel (PageTransitionListener,
	 * TimerListener, ScreenResetCallback). Next is offered only after a won round.
	 */
	void showRoundOver(int code) {
		// Code 1 passes true; any other code passes false.
		nextButton.a(code == 1);
		introLayer.a(100L, false, new PageTransitionListener(this));
	}

	void showResultPanel() {
		gameState = STATE_ROUND_OVER;
		resultPanel.a(new org.anddev.andengine.f.b.o(0.3f, 0.5f, 1f, new UiThreadDispatchListener(this)));
		// MenuHideCallback runs 0.5 s after the result panel starts its change.
		mainScene.a(new org.anddev.andengine.e.c.b.b(0.5f, new MenuHideCallback(this)));
	}

	void addLevelProgress(int progress) {
		// Example: a levelScore of 40 plus progress 10 shows formatScore(50) followed by 50.
		levelScore += progress;
		scoreLabel.a(scoreFormatter.formatScore(levelScore) + levelScore);
		// A new BonusSoundRunnable is made for each call, unlike the shared runnables above.
		uiHandler.post(new BonusSoundRunnable(this));
		// The session total lives only in preferences: each call reads it, adds to it and writes
		// it back, and the high score follows once it is passed.
		final int sessionScore = prefs.getInt("sessionscore", 0) + progress;
		prefsEditor.putInt("sessionscore", sessionScore);
		if (sessionScore > prefs.getInt("highscore", 0)) {
			prefsEditor.putInt("highscore", sessionScore);
		}
		// One commit stores both keys; nothing reaches storage before it.
		prefsEditor.commit();
	}

	// ===========================================================
	// Hits and effects
	// ===========================================================

	/**
	 * A destroyed object: its effect plays where it was, its body is parked and its sprite goes.
	 */
	void attachBodySprite(Body body, org.anddev.andengine.opengl.a.d.d region, int frameMs, int serial) {
		final Vector2 center = body.getWorldCenter();
		// The effect is placed at the body's world centre times 32, less half of region.n() and
		// region.o(), as in spawnHitEffect.
		final org.anddev.andengine.f.c.b effect = addEffect(center.x * 32 - region.n() / 2, center.y * 32 - region.o() / 2, region);
		effect.a(frameMs, false, new SpriteFinishCallback(this, effect));
		// Hiding the body and detaching the sprite both go to the update thread. The body's user
		// data must be a GameObjectData with its sprite, or the cast fails.
		runOnUpdateThread(new BodyHideRunnable(this, body));
		runOnUpdateThread(new EntityDetachRunnable(this, ((GameObjectData) body.getUserData()).sprite));
	}

	void spawnHitEffect(float x, float y, org.anddev.andengine.opengl.a.d.d region, int frameMs, int serial) {
		final org.anddev.andengine.f.c.b effect = addEffect(x - region.n() / 2, y - region.o() / 2, region);
		effect.a(frameMs, false, new SpriteHideCallback(this, effect));
	}

	void spawnDustParticle(float x, float y) {
		final org.anddev.andengine.f.c.b effect = addEffect(x, y, bodyRegion);
		effect.a(100L, false, new SpriteFinishCallback(this, effect));
	}

	void spawnSmokeParticle(float x, float y) {
		final org.anddev.andengine.f.c.b effect = addEffect(x, y, smokeRegion);
		effect.a(100L, false, new SpriteHideCallback(this, effect));
	}

	void spawnSplashParticle(float x, float y) {
		final org.anddev.andengine.f.c.b effect = addEffect(x, y, splashRegion);
		effect.a(100L, false, new SpriteRemoveCallback(this, effect));
	}

	void spawnCloudAnim() {
		// A random x across the 1.5-screen field, at the top edge.
		spawnSmokeParticle((float) Math.random() * screenWidth * 1.5f, 0);
	}

	/**
	 * The sprite grows to twice its size and is taken off the scene.
	 */
	void spawnExplosionEffect(float x, float y, org.anddev.andengine.f.c.c sprite, float scaleX, float scaleY, int rotation) {
		sprite.c(x, y);
		sprite.c(rotation);
		// Example: scales of 1 and 1 grow to 2 and 2, and the 0.3 s detach timer matches the 0.3
		// passed here.
		sprite.a(new org.anddev.andengine.f.b.o(0.3f, scaleX, scaleX * 2, scaleY, scaleY * 2));
		mainScene.a(new org.anddev.andengine.e.c.b.b(0.3f, new EntityDetachCallback(this, sprite)));
	}

	/**
	 * A character's first contact with the ball: its hit animation, a groan a little later.
	 */
	void onBodyDropped(Body body) {
		// ObjectSpawnRunnable gets only the activity, so it must read bodyCurrent; a second hit
		// before it runs overwrites the first body.
		bodyCurrent = body;
		runOnUpdateThread(new ObjectSpawnRunnable(this));
		randomDelayPending = true;
	}

	void onBodyLanded(Body body) {
		onBodyDropped(body);
	}

	/**
	 * The strongman also swaps to the second body StrongMonsterSpawner gave him.
	 */
	void onBodyHitGround(Body body) {
		onBodyDropped(body);
		if (((GameObjectData) body.getUserData()).bodyTwo != null) {
			runOnUpdateThread(new PairSwapRunnable(this, body));
		}
	}

	void scheduleBodyBounce(Body body) {
		runOnUpdateThread(new BodyBounceRunnable(this, body));
	}

	/**
	 * The strongman's sprite grows into view as the logo does on the opening screen.
	 */
	void scheduleBodyFade(Body body) {
		((GameObjectData) body.getUserData()).sprite.a(new org.anddev.andengine.f.b.o(1.9f, .01f, 1f, new UiThreadEventListener(this)));
	}

	/**
	 * Wakes the body, so that Box2D tests its contacts again.
	 */
	void scheduleBodyCheck(Body body) {
		if (body != null) {
			body.setAwake(true);
		}
	}

	void scheduleBodyShake(Body body, float rangeFactor, float interval, float factor) {
		registerBodyTimer(body, interval, new OscillatingBodyUpdater(this, body, rangeFactor, factor));
	}

	void scheduleBodyAction(Body body, float rangeFactor, float interval, float factor) {
		// Each BodyMover tick moves offsetY by one, so an interval of 0.05 gives 20 steps a
		// second.
		registerBodyTimer(body, interval, new BodyMover(this, body, rangeFactor, factor));
	}

	void scheduleBodyImpact(Body body) {
		// A 0.05 s repeat gives twenty BodySpinner ticks a second.
		registerBodyTimer(body, 0.05f, new BodySpinner(this, body));
	}

	void scheduleRandomDelayCapped() {
		// A delay from 0.5 to 1.5 s, registered on the engine rather than the scene.
		engine.a(new org.anddev.andengine.e.c.b.b(0.5f + (float) Math.random(), new MangrownSoundCallback(this)));
	}

	void scheduleRandomDelayLong() {
		// A delay from 2 to 5 s, also registered on the engine.
		engine.a(new org.anddev.andengine.e.c.b.b(2f + (float) Math.random() * 3f, new MangrownSoundCallback(this)));
	}

	void scheduleRemoveEntity(org.anddev.andengine.f.c.b sprite) {
		runOnUpdateThread(new SpriteDetachRunnable(this, sprite));
	}

	void scheduleRemoveSprite(org.anddev.andengine.f.c.b sprite) {
		// scheduleRemoveSprite and detachSprite are other names for the same queued detach through
		// SpriteDetachRunnable.
		scheduleRemoveEntity(sprite);
	}

	void detachSprite(org.anddev.andengine.f.c.b sprite) {
		scheduleRemoveEntity(sprite);
	}

	void setEntityVisibility(org.anddev.andengine.f.c.c entity, boolean visible) {
		entity.a(visible);
	}

	void setEntityVisible(org.anddev.andengine.f.c.c entity, boolean visible) {
		setEntityVisibility(entity, visible);
	}

	// ===========================================================
	// Panels and camera
	// ===========================================================

	void toggleSidePanel() {
		// panelOpen picks the branch, so each call flips the panel open or shut.
		if (!panelOpen) {
			menuPanel.a(true);
			menuPanel.a(new org.anddev.andengine.f.b.h(0.3f, -menuPanel.b(), 8, 64, 64, new PanelListener(this),
					org.anddev.andengine.b.a.a.a.a()));
			panelOpen = true;
			// The game stays in STATE_SELECTING while the panel is open. Closing returns it to
			// idle and shows the aiming area again.
			gameState = STATE_SELECTING;
		} else {
			menuPanel.a(false);
			panelOpen = false;
			gameState = STATE_IDLE;
			setCannonAimMode(true, 5);
		}
	}

	/**
	 * The hint drops in and waits for OK (STATE_MESSAGE); OK closes it and the game is ready.
	 */
	void toggleMessagePanel(String text, boolean show) {
		messageText.a(text);
		if (show) {
			// The message is centred together with the column of info buttons to its right.
			final float x = screenWidth / 2 - messageSprite.b() / 2 - buttonSprite.b() / 2;
			messageEntity.a(true);
			// The same x is passed twice, so only the vertical value changes, ending at a fifth of
			// the screen height.
			messageEntity.a(new org.anddev.andengine.f.b.h(0.5f, x, x, -messageSprite.c(), screenHeight * 0.2f,
					new DialogListener(this), org.anddev.andengine.b.a.a.h.a()));
			gameState = STATE_MESSAGE;
		} else {
			// Closing parks the panel back at -300, -300, where it was created.
			messageEntity.t();
			messageEntity.c(-300, -300);
			messageEntity.a(false);
			gameState = STATE_IDLE;
		}
	}

	void scheduleZoomOut() {
		mainScene.a(new org.anddev.andengine.e.c.b.b(0.5f, new CameraZoomCallback(this)));
	}

	void handleSwipeDirection(boolean left, float offset) {
		// Example: with restX 320, a left swipe with offset 100 sends the camera to x 220 and a
		// right swipe to 420.
		mainScene.a(new org.anddev.andengine.e.c.b.b(0.1f, new CameraMoveCallback(this, left ? restX - offset : restX + offset, restY)));
	}

	// ===========================================================
	// Sounds
	// ===========================================================

	private void loadSounds() {
		org.anddev.andengine.c.a.c.a("mfx/game/");
		clickSound = loadSound("click.ogg");
		fireSound = loadSound("fire.ogg");
		launchSound = loadSound("launch.ogg");
		wallHitSound = loadSound("wallhit.ogg");
		objectWallSound = loadSound("objectwall.ogg");
		stepSound = loadSound("step.ogg");
		endSound = loadSound("end.ogg");
		ballGoneSound = loadSound("ballgone.ogg");
		bonusSound = loadSound("bonus.ogg");
		levelPassedSound = loadSound("passed.ogg");
		// playRandomMangrownSound picks from this array, so a new groan needs only to be added
		// here.
		mangrownSounds = new org.anddev.andengine.c.a.b[] { loadSound("mangrown1.ogg"), loadSound("mangrown2.ogg") };
		org.anddev.andengine.c.b.a.a("mfx/game/");
		try {
			introSound = org.anddev.andengine.c.b.a.a(a_3.g(), this, "intro.ogg");
			introSound.a(true);
			secondSound = org.anddev.andengine.c.b.a.a(a_3.g(), this, "second.ogg");
			secondSound.a(true);
		} catch (final IOException e) {
			// A failed music load is passed to b_2.a and loading goes on, leaving that field null.
			b_2.a(e);
		}
	}

	private org.anddev.andengine.c.a.b loadSound(String name) {
		try {
			return org.anddev.andengine.c.a.c.a(a_3.f(), this, name);
		} catch (final IOException e) {
			b_2.a(e);
			return null;
		}
	}

	void playLoopingSound(org.anddev.andengine.c.b.c music) {
		// Nothing starts while sound is off or while music.c() is true.
		if (soundEnabled && !music.c()) {
			music.f();
		}
	}

	void stopLoopingSounds() {
		if (introSound.c()) {
			introSound.h();
		}
		if (secondSound.c()) {
			secondSound.h();
		}
	}

	void playLevelPassedSound() {
		if (soundEnabled) {
			levelPassedSound.d();
		}
	}

	void playRandomMangrownSound() {
		if (soundEnabled) {
			// Math.random is below 1, so the index stays inside the array: with two sounds it is 0
			// or 1.
			mangrownSounds[(int) (Math.random() * mangrownSounds.length)].d();
		}
	}

	// ===========================================================
	// Helpers
	// ===========================================================

	private org.anddev.andengine.opengl.a.d.b region(String name, int x, int y) {
		return org.anddev.andengine.opengl.a.c.a.b.a(gameAtlas, this, name, x, y);
	}

	private org.anddev.andengine.opengl.a.d.d tiled(String name, int x, int y, int columns, int rows) {
		return org.anddev.andengine.opengl.a.c.a.b.a(gameAtlas, this, name, x, y, columns, rows);
	}

	/**
	 * The button is drawn as a child of its panel and registered on the scene for touches.
	 */
	private <T extends org.anddev.andengine.f.d.c> T addButton(org.anddev.andengine.f.c.c panel, T button) {
		panel.c(button);
		mainScene.a((org.anddev.andengine.f.a.a_2) button);
		return button;
	}

	private org.anddev.andengine.f.e.a addText(org.anddev.andengine.f.c.c panel, float x, float y, String text) {
		// Every label uses hudFont, so loadFontTextures must run before any label is made.
		final org.anddev.andengine.f.e.a label = new org.anddev.andengine.f.e.a(x, y, hudFont, text, 40);
		panel.c(label);
		return label;
	}

	private org.anddev.andengine.f.c.b addHiddenAnimation(org.anddev.andengine.opengl.a.d.d region, float y) {
		final org.anddev.andengine.f.c.b sprite = new org.anddev.andengine.f.c.b(screenWidth / 2 - region.n() / 2, y, region);
		sprite.a(false);
		mainScene.c(sprite);
		return sprite;
	}

	private org.anddev.andengine.f.c.b addEffect(float x, float y, org.anddev.andengine.opengl.a.d.d region) {
		final org.anddev.andengine.f.c.b sprite = new org.anddev.andengine.f.c.b(x, y, region);
		// Effects are added straight to the scene, so they lie above everything added before them.
		mainScene.c(sprite);
		return sprite;
	}

	/**
	 * A repeating timer that moves a body; it is kept in the body's data.
	 */
	private void registerBodyTimer(Body body, float interval, org.anddev.andengine.e.c.b.a callback) {
		// The final true makes the timer repeat. It is stored in the body's data, replacing any
		// earlier timer there, so a body keeps only its latest one.
		final org.anddev.andengine.e.c.b.b timer = new org.anddev.andengine.e.c.b.b(interval, true, callback);
		((GameObjectData) body.getUserData()).handler = timer;
		mainScene.a(timer);
	}
}
