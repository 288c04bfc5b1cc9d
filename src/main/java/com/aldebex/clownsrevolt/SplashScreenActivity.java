/*
 * Runs the splash and menu screen. The engine method first has loadSettings write any missing
 * preference defaults and read sound and speed, then sizes a 640-wide camera to the screen's
 * aspect ratio. l() loads one texture atlas, the button sound and the splash music. m() builds a
 * scene with a scaled logo, play and options buttons, sound, speed and info controls that start
 * hidden, and an info submenu parked off screen. toggleOptions shows or hides the three controls
 * together and switches gameState between stateHidden and stateInfoOpen. f() and
 * setMusicPlaying(false) save the music position in musicPosition, and e() and
 * setMusicPlaying(true) seek back to it.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;

import org.anddev.andengine.b.b_2;
import org.anddev.andengine.opengl.a.c.a.a_2;
import org.anddev.andengine.opengl.a.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class SplashScreenActivity extends BaseGameActivity implements
		org.anddev.andengine.f.a.c {
	// ===========================================================
	// Fields
	// ===========================================================
	int gameWidth = 640;
	int gameHeight = 480;
	float scaleX = 1;
	float scaleRatio = 1;
	boolean isStarted = false;
	boolean hasTouched = false;
	boolean soundEnabled = true;
	private boolean levelsButtonEnabled = false;
	/**
	 * These are distinct codes for gameState; the value 7 is not among them.
	 */
	int stateHidden = 0;
	private int stateOptionsOpening = 1;
	int stateOptionsOpen = 2;
	private int stateOptionsClosing = 3;
	int stateInfoOpen = 4;
	private int stateInfoOpening = 5;
	private int stateInfoClosing = 6;
	private int stateSpeedChanging = 8;
	private int stateLevelsOpening = 9;
	private int stateLevelsOpen = 10;
	private int stateSoundChanging = 11;
	private int stateExiting = 12;
	private int stateFinished = 13;
	private int stateUnknown = 14;
	int gameState = stateHidden;
	private boolean isTransitioning = false;
	
	private a_2 textureAtlas;
	private org.anddev.andengine.opengl.a.d.d logoSprite;
	private org.anddev.andengine.opengl.a.d.b playButton;
	private org.anddev.andengine.opengl.a.d.b optionButton;
	private org.anddev.andengine.opengl.a.d.b infoButton;
	private org.anddev.andengine.opengl.a.d.d soundButton;
	private org.anddev.andengine.opengl.a.d.d speedButton;
	org.anddev.andengine.f.c.e soundToggle;
	org.anddev.andengine.f.c.e speedToggle;
	org.anddev.andengine.opengl.a.d.b infoBackground;
	private org.anddev.andengine.opengl.a.d.b clownButton;
	org.anddev.andengine.opengl.a.d.b facebookButton;
	private org.anddev.andengine.opengl.a.d.b twitterButton;
	org.anddev.andengine.f.c.c infoToggle;
	org.anddev.andengine.f.c.c infoMenu;
	private org.anddev.andengine.c.b.c splashMusic;
	org.anddev.andengine.c.a.b buttonSound;
	private int musicPosition;
	private org.anddev.andengine.e.b.b camera;
	com.google.android.apps.analytics.m analytics;
	private org.anddev.andengine.f.a.e scene;
	Handler handler;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private org.anddev.andengine.h.a.a.b physicsWorld;
	/**
	 * Set only by loadSettings, and only for speed 1, 2 or 3, which give 0.8, 1.0 and 1.8. Any
	 * other stored value, or a missing key, leaves it at 0.
	 */
	private float gameSpeed;
	/**
	 * Stays 0 when no speed key is stored; in that case addSpeedToggle picks no frame.
	 */
	int speedSetting;

	Runnable startGameTask = new SplashStartGameRunnable(this);
	Runnable openOptionsTask = new SplashOpenOptionsRunnable(this);
	Runnable closeOptionsTask = new SplashCloseOptionsRunnable(this);
	Runnable buttonSoundTask = new SplashButtonSoundRunnable(this);

	/**
	 * addOptionButton sets this to false again while the scene is built, and toggleOptions flips
	 * it on each call.
	 */
	private boolean optionsOpen;
	private int screenWidth;
	private int screenHeight;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public org.anddev.andengine.e.a_2 k() {

		analytics = com.google.android.apps.analytics.m.a();
		analytics.a("UA-00000000-0", this);
		// loadSettings must run before the scene is built, because the sound and speed toggles
		// take their starting frames from soundEnabled and speedSetting.
		loadSettings();
		handler = new Handler();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		this.screenWidth = dm.widthPixels;
		this.screenHeight = dm.heightPixels;
		/* Keep the width at 640 and derive the height from the screen's aspect ratio. */
		if (screenWidth > screenHeight)
		{
		this.scaleRatio =(float) screenHeight / (float) screenWidth;
		 this.gameWidth = 640;
		 this.gameHeight = (int)(this.scaleRatio*640f);
		}
		else
		{
		this.scaleRatio =(float) screenWidth / (float) screenHeight;
		 this.gameWidth = 640;
		 this.gameHeight = (int)(this.scaleRatio*640f);
		}
		this.camera = new org.anddev.andengine.e.b.b(0, 0, this.gameWidth, this.gameHeight,60, 60, 2f);

		final org.anddev.andengine.e.a.d engineOptions = new org.anddev.andengine.e.a.d(true,
				org.anddev.andengine.e.a.a_2.LANDSCAPE, new org.anddev.andengine.e.a.a.d(), this.camera).b(true).a(true);
		engineOptions.a().a(true);
		return new org.anddev.andengine.e.a_2(engineOptions);
	}

	@Override
	public void l() {

		// All regions share this 2048 by 2048 atlas at fixed offsets, such as the top-row buttons
		// at x 1206 to 1681. Moving or enlarging an image means keeping it clear of its
		// neighbours.
		this.textureAtlas = new a_2(2048, 2048, c_2.f);
		org.anddev.andengine.opengl.a.c.a.b.a("gfx/");
		// The trailing 4 here is matched by the division by 4 used for logoTop in m().
		this.logoSprite = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"splash/crsplash129.jpg", 2, 2, 1, 4);
		this.playButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"splash/playbutton.png", 1681, 2);
		this.optionButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"splash/optionbutton.png", 1612, 2);
		this.infoButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"splash/infobutton.png", 1206, 2);
		// This region supplies the two frames addSoundToggle chooses between: 1 when sound is
		// enabled and 0 when it is not.
		this.soundButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"splash/soundtp.png", 934, 309, 1, 2);
		// Three frames, picked from speedSetting in addSpeedToggle.
		this.speedButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"splash/speedb.png", 934, 650, 1, 3);
		
		this.infoBackground = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"info/infoback.png", 804, 2);
		this.clownButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"info/clownbutton.png", 1520, 2);
		this.facebookButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"info/facebookbutton.png", 1428, 2);
	    this.twitterButton = org.anddev.andengine.opengl.a.c.a.b.a(this.textureAtlas, this,"info/twitterbutton.png", 1336, 2);
		a_3.h().a(this.textureAtlas);
		
		
		// The button sound and the splash music load in separate try blocks, so a failing file
		// leaves only its own field unset. playIfSoundOn, e(), f() and setMusicPlaying all test
		// splashMusic for null before using it.
		org.anddev.andengine.c.a.c.a("mfx/");
		try {
			buttonSound = org.anddev.andengine.c.a.c.a(a_3.f(),
					this.getApplicationContext(), "buttonbleepmono.ogg");
		} catch (IOException e) {
			b_2.a(e);
		}

		/* splash sounds */
		org.anddev.andengine.c.b.a.a("mfx/");
		try {
			splashMusic = org.anddev.andengine.c.b.a.a(a_3.g(), this
					.getApplicationContext(), "splash.ogg");
			splashMusic.a(true);
		} catch (final IOException e) {
			b_2.a(e);

		}

	}

	@Override
	public org.anddev.andengine.f.a.e m() {
		this.scene = new org.anddev.andengine.f.a.e();
		
		a_3.a(new org.anddev.andengine.f.g.c());
		
		this.scene.a(new org.anddev.andengine.f.a.a.a(0, 0, 0));
	
		 this.physicsWorld = new org.anddev.andengine.h.a.a.e(60,
		 new Vector2(0, SensorManager.GRAVITY_EARTH),
		 false, 3, 2);
		this.physicsWorld.a(true);
		
		// logoTop uses a quarter of the region height, matching the 4 used when logoSprite was
		// loaded. Example: gameWidth 640 and a region b() of 600 give logoLeft 20, and integer
		// division drops any odd half pixel.
		final int logoLeft = (this.gameWidth - this.logoSprite.b()) / 2;
		final int logoTop = (this.gameHeight - this.logoSprite.c() / 4) / 2;
		final org.anddev.andengine.f.c.b logo = new org.anddev.andengine.f.c.b(logoLeft, logoTop,this.logoSprite);
		
		final float width = logo.b();
		final float height = logo.c();

		// Both branches apply the same formula, so the logo is scaled to 5 units past the game
		// size in either direction. An exact match leaves it unscaled. Example: width 800 with
		// gameWidth 640 gives 645 / 800 = 0.80625.
		if (width > gameWidth) {
			logo.d((this.gameWidth + 5) / width);
		} else if (width < gameWidth) {
			logo.d((gameWidth + 5) / width);
		}
		if (height > gameHeight) {
			logo.e((this.gameHeight + 5) / height);
		} else if (height < gameHeight) {
			logo.e((this.gameHeight + 5) / height);
		}
		
		this.scene.c(logo);

		logo.a(700L, true);
		// Example: a region width of 100 puts the play button at x 640 - 110 = 530, leaving a gap
		// of 10 at the right edge.
		this.addPlayButton(this.gameWidth
				- this.playButton.b() * 1.1f,
				this.gameHeight - this.playButton.c()
						* 1.2f, this.playButton);
		this.addOptionButton(this.optionButton.b() * 0.1f,this.gameHeight - this.optionButton.c()* 1.2f, this.optionButton);
		
		// The sound, speed and info controls sit at 0.85, 2 and 3.15 times their own region widths
		// along the bottom. The speed toggle's y uses infoButton.c(), so it lines up with the info
		// button.
		this.addSoundToggle(this.soundButton.b() *0.85f,this.gameHeight - this.soundButton.c() / 2.2f, this.soundButton);
		this.addSpeedToggle(this.speedButton.b() *2f,this.gameHeight - this.infoButton.c() / 1.1f, this.speedButton);
		this.addInfoButton(this.infoButton.b() *3.15f,this.gameHeight - this.infoButton.c() / 1.1f, this.infoButton);
		
		/*Information Sub Menu*/
		this.infoMenu = new org.anddev.andengine.f.c.c(this.gameWidth/2 - this.infoBackground.b()/2,this.gameHeight*0.05f, this.infoBackground);
		// The three buttons are placed at 1.05 info-background widths and stacked 1.4, 2.4 and 3.4
		// of their own heights up from the background's bottom. They are attached to infoMenu, so
		// infoMenu must be created before these calls.
		this.addClownButton(this.infoBackground.b()*1.05f,this.infoBackground.c() - this.clownButton.c()*1.4f,this.clownButton);
		
		this.addFacebookButton(this.infoBackground.b()*1.05f,this.infoBackground.c() - this.facebookButton.c() * 2.4f,this.facebookButton);
		this.addTwitterButton(this.infoBackground.b()*1.05f,this.infoBackground.c() - this.twitterButton.c() * 3.4f,this.twitterButton);
		
		// Hidden and parked off screen at (-350, -350) until InfoToggleSprite opens it.
		this.scene.c(this.infoMenu);
		// Hidden and moved off screen right after being added to the scene.
		this.infoMenu.a(false);
		this.infoMenu.c(-350,-350);
		
		this.scene.a(this.physicsWorld);

		return this.scene;
	}

	@Override
	public void n() {
		// splashMusic is started here through playIfSoundOn, so a null music field or sound turned
		// off both skip it.
		trackEvent("ACT300", "oLOAD", "COMPLETE", 0);
		playIfSoundOn(splashMusic);
	
	}

	

	/**
	 * Shows or hides the three option controls together. Closing sets stateHidden, in which
	 * InfoToggleSprite ignores touches.
	 */
	final void toggleOptions() {
		if (optionsOpen) {

			this.infoToggle.a(false);
			this.soundToggle.a(false);
			this.speedToggle.a(false);
			optionsOpen = false;
			gameState = stateHidden;

		} else {

			this.infoToggle.a(true);
			this.soundToggle.a(true);
			this.speedToggle.a(true);
			optionsOpen = true;
			gameState = stateInfoOpen;

		}
	}

	private void addClownButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion) {

		final SplashClownTouchArea item = new SplashClownTouchArea(this, newX,newY, texRegion);
		this.infoMenu.c(item);
		this.scene.a((org.anddev.andengine.f.a.a_2) item);
	}

	private void addSoundToggle(float newX, float newY,
			org.anddev.andengine.opengl.a.d.d animRegion) {

		this.soundToggle = new SoundButton(this, newX, newY,animRegion);
		// Starts with a(false), the same call toggleOptions makes when closing, so the control
		// stays hidden until the options open.
		this.soundToggle.a(false);
		if (soundEnabled) {
			this.soundToggle.b(1);
		} else {
			this.soundToggle.b(0);
		}
		this.scene.c(this.soundToggle);

		this.scene.a((org.anddev.andengine.f.a.a_2) this.soundToggle);
	}

	/**
	 * Each key missing from GamePrefs gets its default written and committed straight away: sound
	 * true, levelfile cr1.lvl, level 1, unlockmax 5 and touch 1. Only sound, speed and
	 * enablelevelb are read back into fields.
	 */
	public void loadSettings() {
		this.prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);
		this.prefsEditor = prefs.edit();

		if (prefs.contains("sound")) {
			this.soundEnabled = prefs.getBoolean("sound", true);
		} else {
			this.prefsEditor.putBoolean("sound", true);
			this.prefsEditor.commit();
		}
		if (!prefs.contains("levelfile")) {

			this.prefsEditor.putString("levelfile", "cr1.lvl");
			this.prefsEditor.commit();
		}
		if (!prefs.contains("level")) {
			this.prefsEditor.putInt("level", 1);
			this.prefsEditor.commit();
		}

		if (!prefs.contains("unlockmax")) {
			this.prefsEditor.putInt("unlockmax", 5);
			this.prefsEditor.commit();
		}

		if (!prefs.contains("touch")) {
			this.prefsEditor.putInt("touch", 1);
			this.prefsEditor.commit();
		}

		// Example: a stored speed of 3 gives gameSpeed 1.8 here and frame 0 in addSpeedToggle.
		if (prefs.contains("speed")) {
			this.speedSetting = prefs.getInt("speed", 2);
			if (this.speedSetting == 1) {
				this.gameSpeed = 0.8f;
			}
			if (this.speedSetting == 2) {
				this.gameSpeed = 1.0f;
			}
			if (this.speedSetting == 3) {
				this.gameSpeed = 1.8f;
			}
		}
		
		// If enablelevelb exists and is false, the field stays false for this run while true is
		// stored for the next read. If the key is missing, nothing is stored and the field stays
		// false.
		if (prefs.contains("enablelevelb")) {levelsButtonEnabled = prefs.getBoolean("enablelevelb", false);
			if (!levelsButtonEnabled) {
				this.prefsEditor.putBoolean("enablelevelb", true);
			  	this.prefsEditor.commit();
			  }
		  }
		
	}

	private void playIfSoundOn(org.anddev.andengine.c.b.c sound) {
		if (soundEnabled && sound != null) {
			sound.f();
		}
	}

	/**
	 * With true, playback resumes from musicPosition only when c() is false. With false, h() is
	 * called and the position recorded only when c() is true.
	 */
	void setMusicPlaying(boolean newValue) {
		if (newValue == true) {
			if (splashMusic != null && !splashMusic.c()) {
				splashMusic.d().seekTo(this.musicPosition);
				playIfSoundOn(splashMusic);
			}
		} else {
			if (newValue == false && splashMusic != null) {
				if (splashMusic.c()) {
					splashMusic.h();
					this.musicPosition = splashMusic.d()
							.getCurrentPosition();
				}
			}
		}

	}

	public void trackEvent(String category, String action, String label,
			int value) {
		analytics.a(category, action, label, value);
		analytics.b();
	}

	@Override
	public boolean a(org.anddev.andengine.f.a.e pScene, org.anddev.andengine.d.a.a_2 pSceneTouchEvent) {
		return false;
	}

	@Override
	public void e() {
		super.e();
		// Mirrors setMusicPlaying(true). f() below differs from setMusicPlaying(false) in that it
		// calls h() without first checking c().
		if (splashMusic != null && !splashMusic.c()) {
			splashMusic.d().seekTo(this.musicPosition);
			playIfSoundOn(splashMusic);
		}
	}

	@Override
	public void f() {
		super.f();

		if (splashMusic != null) {
			splashMusic.h();
			this.musicPosition = splashMusic.d().getCurrentPosition();
		}
	}

	

	/**
	 * Finishing after starting GameActivity removes this screen from the back stack, so pressing
	 * back in the game does not return here.
	 */
	final void startGameActivity() {
		startActivity(new Intent(this, GameActivity.class));
		finish();
	}

	@Override
	public void onBackPressed() {

		// Pressing back opens OverviewActivity and finishes this screen, rather than leaving it on
		// the back stack.
		startActivity(new Intent(this, OverviewActivity.class));
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Commits the shared editor once more on stop; loadSettings has already committed each
		// default as it was written.
		this.prefsEditor.commit();
	}
	
	private void addPlayButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion) {

		final float height = texRegion.b();
		final float newHeight = texRegion.c();
		
		/* Create the sprite and add it to the scene. */
		final SplashPlayTouchArea item = new SplashPlayTouchArea(this, newX,newY, texRegion);
		this.scene.c(item);
		this.scene.a((org.anddev.andengine.f.a.a_2) item);

	}

	private void addOptionButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion) {
		/* Create the sprite and add it to the scene. */

	
		final SplashOptionsTouchArea item = new SplashOptionsTouchArea(this, newX,newY, texRegion);
		this.scene.c(item);
		this.scene.a((org.anddev.andengine.f.a.a_2) item);
		// Resetting this to false makes the first toggleOptions call take the opening branch.
		this.optionsOpen = false;

	}

	/**
	 * Kept in infoToggle and hidden until toggleOptions shows it.
	 */
	private void addInfoButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion) {


		final InfoToggleSprite item = new InfoToggleSprite(this, newX,newY, texRegion);
		this.infoToggle = item;

		this.infoToggle.a(false);
	
		this.scene.c(this.infoToggle);

	
		this.scene.a((org.anddev.andengine.f.a.a_2) this.infoToggle);

	}

	private void addSpeedToggle(float newX, float newY, org.anddev.andengine.opengl.a.d.d animRegion) {
		
		this.speedToggle = new SpeedButton(this, newX, newY,
				animRegion);
		
		
		this.scene.c(this.speedToggle);
		this.speedToggle.a(false);
		// The frame runs opposite to the setting: speed 1 shows frame 2, speed 2 shows frame 1,
		// and speed 3 shows frame 0.
		if (this.speedSetting == 1) {
			this.speedToggle.b(2);
		}
		if (this.speedSetting == 2) {
			this.speedToggle.b(1);
		}
		if (this.speedSetting == 3) {
			this.speedToggle.b(0);
		}

		this.scene.a((org.anddev.andengine.f.a.a_2) this.speedToggle);
	}


	
	/**
	 * Like the clown and Twitter buttons, this one is attached to infoMenu and registered on the
	 * scene, so it relies on both already existing.
	 */
	private void addFacebookButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion) {
		final SplashFacebookTouchHandler item = new SplashFacebookTouchHandler(this,newX,newY, texRegion);
		
		this.infoMenu.c(item);
		this.scene.a((org.anddev.andengine.f.a.a_2) item);
		
	}
	
private void addTwitterButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion) {
		
		
		final SplashTwitterTouchHandler item = new SplashTwitterTouchHandler(this,newX,newY, texRegion);
		
		this.infoMenu.c(item);
		this.scene.a((org.anddev.andengine.f.a.a_2) item);
		}
	

}
