/*
 * Shows a splash screen. On start it seeds the shared "GamePrefs" store with defaults, fits a
 * 640-wide design resolution to the display's aspect ratio, and builds a black scene with a logo
 * and a trademark image taken from one texture atlas. The BaseGameActivity overrides share their
 * state through fields: k() fills designWidth, designHeight, handler and tracker, and l() fills
 * the two regions that m() measures to place the sprites. n() then uses the logo sprite, the
 * tracker and the handler, posting OpenOverviewRunnable to run two seconds later.
 */
package com.aldebex.clownsrevolt;

import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.badlogic.gdx.math.Vector2;

import org.anddev.andengine.opengl.a.c.a.a_2;
import org.anddev.andengine.opengl.a.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class AClownActivity extends BaseGameActivity {

	private org.anddev.andengine.e.b.b camera;
	private int screenWidth;
	private int screenHeight;

	/**
	 * These are only starting values; k() always keeps designWidth at 640 and replaces
	 * designHeight with a value derived from the screen.
	 */
	private int designWidth = 640;
	private int designHeight = 480;

	private org.anddev.andengine.f.a.e scene;
	private Handler handler;

	private org.anddev.andengine.h.a.a.b physicsWorld;

	private a_2 atlas;
	private org.anddev.andengine.opengl.a.d.b logoRegion;
	private org.anddev.andengine.opengl.a.d.b trademarkRegion;

	private org.anddev.andengine.f.c.c logoSprite;
	private org.anddev.andengine.f.c.c trademarkSprite;

	// shared preferences
	SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private boolean soundOn;

	// additional game stats
	private int highScore;
	private int sessionScore;

	float baseScale = 1f;
	/**
	 * Holds the shorter-to-longer screen side ratio once k() has run.
	 */
	float scale = 1f;
	boolean loading = false;

	boolean ready = false;

	// START GOOGLE ANALYTICS CODE
	com.google.android.apps.analytics.m tracker;

	/**
	 * Needs tracker, which k() assigns, so calling this before k() dereferences a null field; all
	 * four arguments are forwarded unchanged.
	 */
	public void trackEvent(final String category, final String action,
			final String label, final int value) {
		tracker.a(category, action, label, value);
		tracker.b();
	}

	// END GOOGLE ANALYTICS CODE

	private Runnable delayedTask = new OpenOverviewRunnable(this);

	@Override
	public void e() {
		super.e();
	}

	@Override
	public void f() {
		super.f();
		i();
	}

	@Override
	public org.anddev.andengine.e.a_2 k() {

		// --- START GOOGLE ANALYTICS CODE ---
		tracker = com.google.android.apps.analytics.m.a();
		final String UAString = "UA-XXXXXXXX-X";
		tracker.a(UAString, this);

		// Preferences are seeded first so that the GamePrefs keys LevelActivity reads already
		// exist.
		initPreferences();

		// The Handler binds to the looper of the thread running k(); n() later posts delayedTask
		// to it.
		handler = new Handler();

		// derive game dimensions from window resolution
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// Both branches give the same result: designWidth 640 and designHeight 640 times the
		// shorter side over the longer side. For 800x480, in either orientation, scale is 0.6 and
		// designHeight is 384.
		if (screenWidth > screenHeight) {
			// landscape is NATIVE
			scale = (float) screenHeight / (float) screenWidth;

			designWidth = 640;
			// The int cast truncates: 854x480 gives 640 x 0.5621 = 359.7, which is stored as 359.
			designHeight = (int) (640 * scale);

		} else {
			// portrait: use the width to height ratio
			scale = (float) screenWidth / (float) screenHeight;

			designWidth = 640;
			designHeight = (int) (640 * scale);

		}

		this.camera = new org.anddev.andengine.e.b.b(0, 0, designWidth,
				designHeight, 60f, 60f, 2f);

		// The resolution object passed here is built from the same design size as the camera.
		final org.anddev.andengine.e.a.d engineOptions = new org.anddev.andengine.e.a.d(
				true, org.anddev.andengine.e.a.a_2.LANDSCAPE,
				new org.anddev.andengine.e.a.a.c(designWidth, designHeight),
				this.camera).a(true);

		engineOptions.a().a(true);

		return new org.anddev.andengine.e.a_2(engineOptions);

	}

	@Override
	public void l() {
		this.atlas = new a_2(1024, 1024, c_2.f);

		// SET THE ROOT FOR THE REGIONS
		org.anddev.andengine.opengl.a.c.a.b.a("gfx/");

		this.logoRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,

		this, "rocklogo.png", 0, 0); // atlas x y

		// Sits 200 pixels below the logo's atlas origin, so rocklogo.png must be at most 200
		// pixels tall for the two regions to stay apart.
		this.trademarkRegion = org.anddev.andengine.opengl.a.c.a.b.a(
				this.atlas, this, "trademark.png", 0, 200); // atlas x y

		a_3.h().a(this.atlas);

	}

	@Override
	public org.anddev.andengine.f.a.e m() {

		this.scene = new org.anddev.andengine.f.a.e(); // add new scene

		a_3.a(new org.anddev.andengine.f.g.c());

		// set the scene background colour
		this.scene.a(new org.anddev.andengine.f.a.a.a(0, 0, 0));

		this.physicsWorld = new org.anddev.andengine.h.a.a.e(60, new Vector2(
				0f, SensorManager.GRAVITY_EARTH), false, 3, 2);
		this.physicsWorld.a(true);

		// SPRITES FOR THE SCENE

		final int logoX = (this.designWidth - this.logoRegion.b() / 1) / 2;
		// Only a twelfth of the logo height is subtracted, and the result is scaled by 0.6 below:
		// with design height 384 and a 120-pixel logo, (384 - 10) / 2 = 187, then y = 112.2.
		final int logoY = (this.designHeight - this.logoRegion.c() / 12) / 2;

		this.logoSprite = new org.anddev.andengine.f.c.c(logoX,
				logoY * .6f, this.logoRegion);

		this.logoSprite.a(false); // set invisible
		this.logoSprite.f(.01f); // set alpha

		this.scene.c(this.logoSprite);

		// Centres the trademark horizontally and puts its bottom edge on the bottom of the design
		// area.
		this.trademarkSprite = new org.anddev.andengine.f.c.c(this.designWidth
				* .5f - this.trademarkRegion.b() * .5f, this.designHeight
				- this.trademarkRegion.c(), this.trademarkRegion);

		this.scene.c(this.trademarkSprite); // add object to the scene

		this.trademarkSprite.f(.75f);

		this.scene.a(this.physicsWorld); // register the physics world with the scene

		return this.scene;
	}

	@Override
	public void n() {

		this.logoSprite.a(new org.anddev.andengine.f.b.o(1.9f, .01f, 1f, new SplashHolder(this)));

		this.logoSprite.a(true);
		
		//	--- START GOOGLE ANALYTICS CODE ---
		trackEvent("ACT100", "oLOAD", "COMPLETE", 0);
				
		// run the delayed task after two seconds
		handler.postDelayed(delayedTask,
				1000 * 2); // milliSECONDS

	}

	/**
	 * Creates default preference values where missing.
	 */
	public void initPreferences() {

		// This is the same private file that LevelActivity.loadPreferences reads. Each missing key
		// is written and committed at once with the synchronous commit().
		prefs = this.getSharedPreferences("GamePrefs", android.content.Context.MODE_PRIVATE);
		editor = prefs.edit();

		// --- GAME LEVEL
		if (!prefs.contains("lastlevelmessage")) {
			editor.putInt("lastlevelmessage", 0);
			editor.commit();
		}

		// --- SCORES
		if (prefs.contains("sessionscore")) {
			// Both branches store 0, so the session score is reset on every launch whether or not
			// the key existed.
			sessionScore = 0;
			editor.putInt("sessionscore", sessionScore);
			editor.commit();
		} else {
			editor.putInt("sessionscore", 0);
			editor.commit();
		}

		if (prefs.contains("highscore")) {
			// When the key is missing, 0 is stored and highScore keeps its field default, which is
			// also 0.
			highScore = prefs.getInt("highscore", 0);
		} else {
			editor.putInt("highscore", 0);
			editor.commit();
		}

		// --- OPTIONS
		if (prefs.contains("sound")) {
			// soundOn is assigned only when the key already exists; on a first run true is stored
			// while the field stays at its default of false.
			soundOn = prefs.getBoolean("sound", true);
		} else {
			editor.putBoolean("sound", true);
			editor.commit();
		}

		// --- LEVEL
		if (!prefs.contains("levelfile")) {
			// The levelfile, level and unlockmax defaults (cr1.lvl, 1, 5) match the fallbacks
			// LevelActivity passes to getString and getInt.
			editor.putString("levelfile", "cr1.lvl");
			editor.commit();
		}
		if (!prefs.contains("level")) {
			editor.putInt("level", 1);
			editor.commit();
		}
		if (!prefs.contains("unlockmax")) {
			// With unlockmax 5, the first five level buttons take the unlocked branch in
			// LevelActivity.updateLevelItems.
			editor.putInt("unlockmax", 5);
			editor.commit();
		}

		if (!prefs.contains("touch")) {
			editor.putInt("touch", 2);
			editor.commit();
		}
		if (!prefs.contains("speed")) {
			editor.putInt("speed", 2);
			editor.commit();
		}

		if (!prefs.contains("enablelevelb")) { // <- LEVEL B
			editor.putBoolean("enablelevelb", false);
			editor.commit();
		}
	}
};
