/*
 * Builds the overview screen. The engine method sizes the camera through ScreenScaler and reads
 * the sound and enablelevelb preferences. l() packs the background, sign and button images into
 * one atlas and calls loadSounds for the music and button sound. m() builds a scene with a centred
 * background, an animated home button, an optional levels button and the sign, then schedules
 * OverviewDelayedFadeListener. The methods share all of this through fields, so m() relies on the
 * regions and music that l() set. f() stores the music position in musicPosition and e() seeks
 * back to it.
 */
package com.aldebex.clownsrevolt;

import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.b_2;
import org.anddev.andengine.opengl.a.c.a.a_2;
import org.anddev.andengine.opengl.a.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class OverviewActivity extends BaseGameActivity implements org.anddev.andengine.f.a.c {
	// ===========================================================
	// Fields
	// ===========================================================
	private   int cameraWidth = 640;
	private   int cameraHeight =  480;
	float scaleX = 1;
	float scaleY = 1;
	private  int musicPosition;
	boolean isPaused = false;
	boolean isLoaded = false;
	boolean leaving = false;
	boolean soundEnabled = true;
	
	private boolean levelsButtonEnabled = false;
	
	private SharedPreferences.Editor prefsEditor;
	
	com.google.android.apps.analytics.m analytics;
	SharedPreferences prefs;
	private  int screenWidth;
	private  int screenHeight;
	private ScreenScaler sizer;
	private ScaleCalculator cameraSetup;
	
	private org.anddev.andengine.e.b.b mCamera;
	private org.anddev.andengine.f.a.e mScene;
	Handler handler;

	private org.anddev.andengine.h.a.a.b physicsWorld;

	private a_2 mBitmapTextureAtlas;
	
	private org.anddev.andengine.opengl.a.d.d signAnimation;
	
	private org.anddev.andengine.opengl.a.d.b backgroundSprite;
	org.anddev.andengine.f.c.b overviewSign;
	private org.anddev.andengine.opengl.a.d.b homeButton;
	private org.anddev.andengine.opengl.a.d.b levelsButton;
	private org.anddev.andengine.c.b.c music;
	org.anddev.andengine.c.a.b buttonSound;
	

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	
	
@Override
	public org.anddev.andengine.e.a_2 k() {

		// trackEvent below reads this same field, so it must be assigned before trackEvent is
		// first called.
		analytics = com.google.android.apps.analytics.m.a();
		analytics.a("UA-00000000-0", this);
		analytics.a("Load", "Activity", "InOverview", 3);
		analytics.b();
		prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// Stored values replace the field defaults only when the key exists, so with no stored
		// keys soundEnabled stays true and levelsButtonEnabled stays false.
		if (prefs.contains("sound")) {soundEnabled = prefs.getBoolean("sound", true); }
		if (prefs.contains("enablelevelb")) {levelsButtonEnabled = prefs.getBoolean("enablelevelb", false); }
		handler = new Handler();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
			 this.screenWidth = dm.widthPixels;
		 this.screenHeight = dm.heightPixels;
		 
			sizer = new ScreenScaler();
			
			// The result of resizeAndGetHeight goes to cameraWidth and the result of
			// resizeAndGetWidth to cameraHeight. Both replace the 640 by 480 field defaults before
			// the camera below is built from them.
			this.cameraWidth = sizer.resizeAndGetHeight(screenWidth, screenHeight);
			this.cameraHeight = sizer.resizeAndGetWidth(screenWidth, screenHeight);
		
	
	
		this.mCamera = new org.anddev.andengine.e.b.b(0, 0, this.cameraWidth,
				this.cameraHeight, 60, 60, 2f);
	
	
		final org.anddev.andengine.e.a.d engineOptions = new org.anddev.andengine.e.a.d(true,
				org.anddev.andengine.e.a.a_2.LANDSCAPE,new org.anddev.andengine.e.a.a.d() , this.mCamera).b(true).a(true);
		engineOptions.a().a(true);
		return new org.anddev.andengine.e.a_2(engineOptions);
	}

	@Override
	public void l() {
		
		// Every region below sits at a fixed pixel offset in this one 1024 by 2048 atlas, so a new
		// or larger image needs a spot clear of the others. For example, the background is at
		// (2,2) and the buttons are stacked at x 804.
		this.mBitmapTextureAtlas = new a_2(1024,2048,
				c_2.f);

		org.anddev.andengine.opengl.a.c.a.b.a("gfx/overview/");	
		this.backgroundSprite = org.anddev.andengine.opengl.a.c.a.b.a(this.mBitmapTextureAtlas, this,
				"croverviewback.jpg",2,2);
		this.homeButton = org.anddev.andengine.opengl.a.c.a.b.a(this.mBitmapTextureAtlas, this,
				"homebutton.png",804,2);
		// The 12 passed here is the same divisor used when the sign's y position is computed in
		// m().
		this.signAnimation = org.anddev.andengine.opengl.a.c.a.b.a(this.mBitmapTextureAtlas, this,
				"osignanim2.png",2,511,1,12);
		this.levelsButton = org.anddev.andengine.opengl.a.c.a.b.a(this.mBitmapTextureAtlas, this,
				"levelsbutton.png", 804,200);
		
		a_3.h().a(this.mBitmapTextureAtlas);
		
		// loadSounds fills music and buttonSound, which m(), e() and f() use without a null test.
		loadSounds();

	}

	@Override
	public org.anddev.andengine.f.a.e m() {
		// If loading the music failed, music is null, and with soundEnabled true this call throws.
		playIfSoundOn(music);
		this.mScene = new org.anddev.andengine.f.a.e();
		 a_3.a(new org.anddev.andengine.f.g.c());
		this.mScene.a(new org.anddev.andengine.f.a.a.a(0, 0, 0));

		
		
		this.physicsWorld = new org.anddev.andengine.h.a.a.e(
				60, new Vector2(0, SensorManager.GRAVITY_EARTH),
				false, 3, 2);

		this.physicsWorld.a(true);
	
		final float spriteWidth = this.backgroundSprite.b();
		final float spriteHeight = this.backgroundSprite.c();
		
		cameraSetup = new ScaleCalculator();
		final float scaleX = cameraSetup.computeScaleX(this.cameraWidth, this.cameraHeight, spriteWidth, spriteHeight);
		final float scaleY = cameraSetup.computeScaleY(this.cameraWidth, this.cameraHeight, spriteWidth, spriteHeight);		
		// Example: cameraWidth 640 and spriteWidth 800 give fixedX -80, so the unscaled image
		// overhangs equally on both sides.
		final float fixedX = (this.cameraWidth - spriteWidth) / 2;
		final float fixedY = (this.cameraHeight - spriteHeight) / 2;
		org.anddev.andengine.f.c.c background = new org.anddev.andengine.f.c.c(fixedX,fixedY,
				this.backgroundSprite);
		background.d(scaleX);
		background.e(scaleY);
		
		this.mScene.c(background);
		// Example: cameraWidth 640 and a homeButton.b() of 100 give x 535, leaving a 5 margin on
		// the right. The y is 2.5 region heights up from the bottom edge.
		addHomeButton(cameraWidth-(this.homeButton.b())*1.05f,cameraHeight-(this.homeButton.c()*2.5f),this.homeButton);
		// The levels button reuses homeButton.b() for its x, so it lines up with the home button.
		// It sits one levelsButton height above the bottom and is added only when enablelevelb was
		// stored as true.
		if (levelsButtonEnabled) { addLevelsButton(cameraWidth-(this.homeButton.b())*1.05f,cameraHeight-(this.levelsButton.c()*1f),this.levelsButton);}
		// Dividing by 12 matches the 12 given when signAnimation was loaded. For example, c() of
		// 1200 with cameraHeight 480 gives y 380.
		this.overviewSign = new org.anddev.andengine.f.c.b((-signAnimation.b() * 0.01f), (cameraHeight - signAnimation.c() /12),signAnimation);
		this.mScene.c(overviewSign);

		scheduleStart(1.0f);
		this.mScene.a(this.physicsWorld);

	
		return this.mScene;
	}

	

	@Override
	public void n() {
		
		trackEvent("ACT200","oLOAD","COMPLETE",0);
		
	}
	
	
	Runnable splashTask = new OverviewSplashRunnable(this);
	Runnable levelTask = new OverviewLevelRunnable(this);
	Runnable buttonSoundTask = new OverviewButtonSoundRunnable(this);
	
	/**
	 * Both schedule helpers dereference mScene, so they work only after m() has created the scene.
	 */
	void scheduleStart(float delay) {
		this.mScene.a(new org.anddev.andengine.e.c.b.b(delay, false, new OverviewDelayedFadeListener(this)));
	}
	
	
	final void scheduleLoad(float delay) {
		this.mScene.a(new org.anddev.andengine.e.c.b.b(delay, false, new OverviewZoomListener(this)));
	}
	
		
		private void addLevelsButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion)
		{
			
			// The item is handed to mScene twice: through c and, cast to a_2, through a.
			final org.anddev.andengine.f.c.c item = new OverviewLevelsTouchHandler(this, newX,
					newY, texRegion);
			this.mScene.c(item);
			this.mScene.a((org.anddev.andengine.f.a.a_2) item);
			
			// Standard source-alpha blending, so transparent pixels in the button image let the
			// background show through.
			item.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		private void addHomeButton(float newX, float newY, org.anddev.andengine.opengl.a.d.b texRegion)
		{
			final org.anddev.andengine.f.c.c item = new OverviewHomeTouchHandler(this, newX,
					newY, texRegion);
			mScene.c(item);
			this.mScene.a((org.anddev.andengine.f.a.a_2) item);
			item.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			/* Drop in from above, pause, then move down to the target and back up again. */
			final org.anddev.andengine.f.b.h modShrink = new org.anddev.andengine.f.b.h(2.0f, newX,newX, 0 - item.c(),  cameraHeight  - (item.c()* 2) , org.anddev.andengine.b.a.a.h.a());
			final org.anddev.andengine.f.b.h modRaise = new org.anddev.andengine.f.b.h(8.0f, newX, newX, newY, cameraHeight  - (item.c()* 2) , org.anddev.andengine.b.a.a.a.a());
			final org.anddev.andengine.f.b.h modGrow = new org.anddev.andengine.f.b.h(8.0f, newX, newX, cameraHeight  - (item.c()* 2) , newY , org.anddev.andengine.b.a.a.a.a());
			final org.anddev.andengine.f.b.m modPause = new org.anddev.andengine.f.b.m(0.3f);
		
			// Worked example with cameraHeight 480, item.c() 100 and newY 230: modShrink runs y
			// from -100 to 280, then modPause waits 0.3. Next modGrow runs from 280 to 230, and
			// modRaise runs from 230 back to 280. x stays at newX throughout.
			item.a(new org.anddev.andengine.f.b.g(modShrink, modPause, modGrow, modRaise));
		}
		
		/**
		 * Each event is followed by b() on the tracker, the same pairing used after the Load event
		 * in the engine method.
		 */
		public void trackEvent (String category, String action, String label, int value) { 
		            analytics.a(category, action, label, value);
		            analytics.b();
		}


	

	/**
	 * The empty body replaces Activity's default handling, which would finish the activity, so
	 * pressing back does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
		}

	/**
	 * Every scene touch is reported as not handled.
	 */
	@Override
	public boolean a(org.anddev.andengine.f.a.e pScene, org.anddev.andengine.d.a.a_2 pSceneTouchEvent) {
		return false;
	}

	@Override
	public void e() {
		super.e();
		// musicPosition is 0 until f() has run, so resuming before any f() call seeks to the
		// start.
		if (!music.c()) {
			music.d().seekTo(musicPosition);
			playIfSoundOn(music);
		}
	}

	@Override
	public void f() {
		super.f();
		
		music.h();
		// The position is read after h() and before i(), so that e() can seek back to the same
		// spot.
		musicPosition  =  music.d().getCurrentPosition();
		this.i();
	}

	/**
	 * Each load has its own try block, so a failed music file does not stop buttonSound from
	 * loading. A failure is handed to b_2.a and leaves that field unset.
	 */
	public  void loadSounds()
	{
		org.anddev.andengine.c.b.a.a("mfx/");
		try {
			
			music= org.anddev.andengine.c.b.a.a(a_3.g(), this
					.getApplicationContext(), "overview.ogg");
			music.a(true);
		} catch (final IOException e) {
			b_2.a(e);
		}
		org.anddev.andengine.c.a.c.a("mfx/");
		try {
			/*overview sounds*/
			
			buttonSound = org.anddev.andengine.c.a.c.a(a_3.f(),this.getApplicationContext(), "buttonbleepmono.ogg");
			
		} catch (IOException e) {
			b_2.a(e);
		}
	}
	/**
	 * Calls f() on the given sound only while soundEnabled is true; the sound itself must not be
	 * null.
	 */
	private void playIfSoundOn(org.anddev.andengine.c.b.c sound) {
		if (soundEnabled) {
		
			
			sound.f();
		}
	}
}
