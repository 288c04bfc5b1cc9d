/*
 * Runs the level-selection screen: a background, fifty level buttons in a horizontal row, a slider
 * bar whose button scrolls that row, a title, a tap prompt and a home button. k() reads GamePrefs
 * and the display size and builds the camera and engine options. l() loads the texture atlas,
 * fonts and click sound, and m() assembles the scene, fills levelItems and then calls
 * updateLevelItems and moveSlider. levelItems is the shared state: each entry is a
 * LevelSelectTouchArea whose attached LevelData carries the level number, lock flags and label.
 * moveSlider maps a slider x position to a horizontal shift of every button, and the back key
 * opens SplashScreenActivity.
 */
package com.aldebex.clownsrevolt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.b.b_2;
import org.anddev.andengine.opengl.a.c.a.a_2;
import org.anddev.andengine.opengl.a.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Also implements f.a.c, whose a(scene, event) below always returns false.
 */
public class LevelActivity extends BaseGameActivity implements
        org.anddev.andengine.f.a.c {

  private org.anddev.andengine.f.a.e scene;
  Handler handler;
  private org.anddev.andengine.h.a.a.b physicsWorld;
  private a_2 atlas;
  private org.anddev.andengine.opengl.a.d.b backgroundRegion;
  private org.anddev.andengine.f.c.c sliderSprite;
  private org.anddev.andengine.opengl.a.d.b slidebarRegion;
  org.anddev.andengine.opengl.a.d.b sliderButtonRegion;
  private float backgroundWidth;
  private float backgroundHeight;
  private float sliderX;
  private float sliderY;
  private float itemsY;
  private float titleX;
  private float stackY;
  private float firstItemX;
  private float sliderMin;
  private float sliderMax;
  private float itemStep;
  private a_2 fontAtlas;
  private org.anddev.andengine.opengl.a.d.b boxPurpleRegion;
  private org.anddev.andengine.opengl.a.d.b boxRedRegion;
  private org.anddev.andengine.opengl.a.d.b boxWoodRegion;
  private org.anddev.andengine.opengl.a.d.b trapDownRegion;
  private org.anddev.andengine.opengl.a.d.b trapUpRegion;
  private org.anddev.andengine.opengl.a.d.b trunkRegion;
  private org.anddev.andengine.opengl.a.d.d clownTapTexture;
  private org.anddev.andengine.f.c.b clownTapSprite;
  private float itemWidth;
  private float itemSlideRatio;
  private org.anddev.andengine.opengl.a.d.b lockRegion;
  private org.anddev.andengine.opengl.a.d.b unlockRegion;
  private org.anddev.andengine.opengl.a.d.b unlockButtonRegion;
  private org.anddev.andengine.opengl.a.d.b homeButtonRegion;
  org.anddev.andengine.c.a.b clickSound;
  private boolean soundOn;
  private boolean vibrateOn;
  private String levelFile;
  private int level;
  private int unlockMax;

  // shared preferences
  SharedPreferences prefs;
  SharedPreferences.Editor editor;

  private org.anddev.andengine.opengl.d.e titleFont;
  private org.anddev.andengine.opengl.d.e smallFont;
  private a_2 fontAtlasBig;
  private float itemSpacingX;
  private float itemSpacingY;
  private int screenWidth;
  private int screenHeight;
  private org.anddev.andengine.e.b.b camera;
  private int designWidth = 640;
  private int designHeight = 480;
  private float sliderMinOffset = 0;
  private float sliderMaxOffset = 0;
  private String titleString = "";
  org.anddev.andengine.f.e.a titleText;
  float scaleX = 1f;
  float scaleY = 1f;
  float sliderSpeed = 50;
  /**
   * Evaluated once at construction from the initial designWidth of 640, so it is 313.6 and does
   * not follow the value k() assigns later.
   */
  private final float halfWidth = designWidth * .49f;

  /**
   * Raw list of sprites filled by m(); updateLevelItems reads indices 0 to 49, so the list must
   * hold at least fifty entries before that call.
   */
  private ArrayList levelItems = new ArrayList();
  private boolean levelsLoaded = false;
  com.google.android.apps.analytics.m tracker;

  Runnable startGameTask = new LevelStartRunnable(this);
  Runnable splashTask = new OpenSplashRunnable(this);
  Runnable clickSoundTask = new LevelClickSoundRunnable(this);

  public void trackEvent(final String category, final String action,
      final String label, final int value) {
    tracker.a(category, action, label, value);
    tracker.b();
  }

  /**
   * Plays only when soundOn is true, and soundOn stays false if GamePrefs has no "sound" key.
   */
  void playSound(org.anddev.andengine.c.a.b sound) {
    if (soundOn) {
      sound.d();
    }
  }

  /**
   * The sprite is passed to scene.c and also, cast to a_2, to scene.a; pX and pY become its
   * position.
   */
  private org.anddev.andengine.f.c.c addHomeButton(float pX, float pY,
      org.anddev.andengine.opengl.a.d.b textureRegion) {

    // Every sprite made here is a LevelHomeTouchArea (the home button), whatever region is passed in.
    final LevelHomeTouchArea sprite = new LevelHomeTouchArea(this, pX, pY,
        textureRegion);
    this.scene.c(sprite);
    this.scene.a((org.anddev.andengine.f.a.a_2) sprite);
    return sprite;
  }
  
  /**
   * Keeps the sprite in sliderSprite so that moveSlider can reposition it; m() must call this
   * before moveSlider, or that call dereferences null.
   */
  private void addSliderButton(float pX, float pY, org.anddev.andengine.opengl.a.d.b textureRegion) {
	  
	  this.sliderSprite = new LevelSliderTouchArea(
		        this,pX, pY, textureRegion);
	      
	  this.scene.c(this.sliderSprite);
	  this.scene.a((org.anddev.andengine.f.a.a_2) this.sliderSprite);
	  this.scene.c(true);
	  
  }

  /**
   * Builds one level button: a LevelSelectTouchArea carrying a LevelData, a label text child, and
   * lock and unlock icon children. updateLevelItems later fills in the number, label text and icon
   * flags, and moveSlider sets the position.
   */
  private org.anddev.andengine.f.c.c addLevelButton(float pX, float pY, org.anddev.andengine.opengl.a.d.b textureRegion) {

    // Make new object
    LevelData newTexture = new LevelData();
    
    newTexture.startX = pX;
    newTexture.startY = pY;
    newTexture.locked = false; 

  	// lock / unlock icons
  	final org.anddev.andengine.f.c.c lockTexture = new org.anddev.andengine.f.c.c(
  	textureRegion.b()
  	- this.lockRegion.b(), 0,
  	this.lockRegion);
  	      
  	// Both icons sit at the right edge of the button: x is the button width minus the icon width
  	// and y is 0, so a 100-wide box with a 30-wide lock gives x = 70.
  	final org.anddev.andengine.f.c.c unlockTexture = new org.anddev.andengine.f.c.c(
    textureRegion.b()
    - this.unlockRegion.b(), 0,
    this.unlockRegion);

    final org.anddev.andengine.f.c.c sprite = new LevelSelectTouchArea(
	        this, pX, pY, textureRegion);
	        
    // LEVEL Label
  	final org.anddev.andengine.f.e.a textSprite = new org.anddev.andengine.f.e.a(itemSpacingX, itemSpacingY,
  	smallFont, "999",
  	"999".length());
  	      
  	// The label is created with "999", which sets its text capacity to three characters, enough
  	// for labels such as " 12". Its offset comes from itemSpacingX and itemSpacingY, which m()
  	// sets before it creates any button.
  	sprite.c(textSprite);
  	newTexture.objectAnimation = textSprite; 
  	      
  	lockTexture.a(true);
  	unlockTexture.a(false);
  	// normalTexture refers to the lock icon and pressedTexture to the unlock icon;
  	// updateLevelItems sets their a flags according to unlockMax.
  	newTexture.normalTexture = lockTexture;
  	newTexture.pressedTexture = unlockTexture;
  	      
  	// Attaches newTexture so that moveSlider and updateLevelItems can read it back by casting A()
  	// to LevelData.
  	sprite.a(newTexture);
  	      
  	// Add texture to gameSprite
  	sprite.c(unlockTexture);
  	// Add texture to gameSprite
  	sprite.c(lockTexture);
    
    this.scene.c(sprite);
    this.scene.a((org.anddev.andengine.f.a.a_2) sprite);  
    
    return sprite;
    
  }
  private void loadGameTextures() {

    // Every region below sits at fixed pixel coordinates in this single 1024x1024 atlas, so a new
    // image needs a free rectangle there or it overlaps an existing one.
    this.atlas = new a_2(1024, 1024, c_2.f);

    org.anddev.andengine.opengl.a.c.a.b.a("gfx/");

    // Background
    this.backgroundRegion = org.anddev.andengine.opengl.a.c.a.b.a(
        this.atlas, this, "level/levelbackground.png",2, 2);

    // slidebar
    this.slidebarRegion = org.anddev.andengine.opengl.a.c.a.b.a(
        this.atlas, this, "level/slidebar.png",204, 448);

    // slider
    this.sliderButtonRegion = org.anddev.andengine.opengl.a.c.a.b.a(
        this.atlas, this, "level/sliderbutton.png",930, 2);

    this.boxPurpleRegion = org.anddev.andengine.opengl.a.c.a.b.a(
        this.atlas, this, "level/levelstack/boxpurp.png",817, 186);
    this.boxRedRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,
        this, "level/levelstack/boxred.png",704, 186);
    this.boxWoodRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,
        this, "level/levelstack/boxwood.png",817, 94);

    this.trapDownRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,
        this, "level/levelstack/trapdown.png",704, 94);
    this.trapUpRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,
        this, "level/levelstack/trapup.png",817, 2);
    this.trunkRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,
        this, "level/levelstack/trunk.png",704, 2);

    // lock
    this.lockRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,
        this, "level/lock.png",972, 69);
    this.unlockRegion = org.anddev.andengine.opengl.a.c.a.b.a(this.atlas,
        this, "level/unlock.png",930, 69);
    this.unlockButtonRegion = org.anddev.andengine.opengl.a.c.a.b.a(
        this.atlas, this, "level/unlockbutton.png",204, 550);
    this.homeButtonRegion = org.anddev.andengine.opengl.a.c.a.b.a(
        this.atlas, this, "game/popup/homebutton.png",204, 700); 

    // tap to start
    this.clownTapTexture = org.anddev.andengine.opengl.a.c.a.b
        .a(this.atlas, this, "level/clowntaplevel.png",
            2, 448, 1, 2);

  }

  private void loadFonts() {
    // Uses this.atlas, so loadGameTextures must have run first, as l() ensures.
    a_3.h().a(this.atlas);

    org.anddev.andengine.opengl.d.b.a("font/");

    this.fontAtlasBig = new a_2(256, 256, c_2.f);
    // Creating the fonts
    this.fontAtlas = new a_2(256, 256, c_2.f);

    // The title font is built at size 45 in red in the big atlas, and the small font at size 55 in
    // white in the other one; both come from the same TTF under "font/".
    this.titleFont = org.anddev.andengine.opengl.d.b
        .a(this.fontAtlasBig, this,
            "Sancreek-Regular.ttf", 45,
            true, Color.RED);

    this.smallFont = org.anddev.andengine.opengl.d.b.a(
        this.fontAtlas, this, "Sancreek-Regular.ttf", 55,
        true, Color.WHITE);

    a_3.h().a(this.fontAtlasBig);
    a_3.h().a(this.fontAtlas);

    // addLevelButton reads smallFont, so this step must come before m().
    b().a(this.titleFont);
    b().a(this.smallFont);

  }

  /**
   * Always returns false and ignores both arguments.
   */
  @Override
  public boolean a(final org.anddev.andengine.f.a.e scene,
      final org.anddev.andengine.d.a.a_2 sceneTouchEvent) {
    return false;
  }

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
    tracker.a("UA-XXXXXXXX-X", this);

    // Reads level and unlockMax before m() positions the slider and sets the lock flags.
    loadPreferences();

    handler = new Handler();

    // derive game dimensions from window resolution
    final DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;

    // designWidth takes the result of resizeAndGetHeight and designHeight takes that of
    // resizeAndGetWidth; both calls receive the width first, then the height.
    screenSizer = new ScreenScaler();
    designWidth = screenSizer.resizeAndGetHeight(screenWidth, screenHeight);
    designHeight = screenSizer.resizeAndGetWidth(screenWidth, screenHeight);

    this.camera = new org.anddev.andengine.e.b.b(0, 0, designWidth,
        designHeight, 30f, 30f, 2f);

    // Unlike the camera, the resolution object here is constructed with no size arguments.
    final org.anddev.andengine.e.a.d engineOptions = new org.anddev.andengine.e.a.d(
        true, org.anddev.andengine.e.a.a_2.LANDSCAPE,
        new org.anddev.andengine.e.a.a.d(), this.camera).a(true);

    engineOptions.a().a(true);

    return new org.anddev.andengine.e.a_2(engineOptions);
  }

  private ScreenScaler screenSizer;
  private ScaleCalculator viewport;
  
  
	/**
	 * Clamps the requested x into [sliderMin, sliderMax] and centres the slider button on it. It
	 * then shifts every level button left in proportion to how far along the bar that x is, and
	 * flags each button by whether it lies in the visible band.
	 */
	void moveSlider(final float realitemX) {
	  
	  float sliderItemWidth = boxPurpleRegion.b() * 1.15f;
	  float visibleMin = this.designWidth * .12f;
	  float visibleMax = this.designWidth * .86f;
	  // If sliderMax equals sliderMin, the ratio below divides zero by zero and itemDistance
	  // becomes NaN.
	  float sliderRange = sliderMax - sliderMin;
	  // The total scroll distance is 47 button widths, reached at the right end of the bar.
	  float itemistancee = sliderItemWidth * 47;
	  float realitemX1; 

	  // ONLY MOVE IF IN RANGE
	  if (realitemX < sliderMin) {
		  realitemX1 = sliderMin;
	  } else if (realitemX > sliderMax) {
		  realitemX1 = sliderMax;
	  } else {
		  realitemX1 = realitemX;
	  }

	  // Subtracting half the button width puts its centre, not its left edge, on the clamped x.
	  this.sliderSprite.c(realitemX1 - this.sliderButtonRegion.b() / 2,
	          this.stackY);

	  // SCALE DISTANCE
	  float itemDistance = itemistancee
	      * ((realitemX1 - this.sliderMin) / sliderRange);

	  int countNumber = 0;
	  final Iterator levelIterator = this.levelItems.iterator();
	  
	  // ##################### LOAD DATA TO THE BELT #####################
	  while (levelIterator.hasNext()) {

	      // GET DATA
	      final org.anddev.andengine.f.c.c curSprite = (org.anddev.andengine.f.c.c) levelIterator.next();
	      final LevelData curLevelData = (LevelData) curSprite.A();

	      // Take an 80-pixel purple box, so sliderItemWidth = 92. At sliderMin, item 0 lands at 92
	      // + 46 = 138 and item 1 at 230. At sliderMax, itemDistance = 4324 and item 49 lands at
	      // 4600 - 4324 + 46 = 322.
	      float mLink = 1 + countNumber;
	      
	      // add the width of the slider
	      float initialOffset = (mLink) * (sliderItemWidth);

	      // shift the object to the final position
	      curSprite.c(initialOffset - itemDistance + 0.5f * sliderItemWidth,
	          this.itemsY);
	      countNumber++;     
	    }
	  
	    final Iterator levelIterator2 = this.levelItems.iterator();
	    
	    // mark items inside the visible band
	    while (levelIterator2.hasNext()) {

	      // GET DATA
	      final org.anddev.andengine.f.c.c curSprite = (org.anddev.andengine.f.c.c) levelIterator2.next();
	      final LevelData curLevelData = (LevelData) curSprite.A();

	      // The band runs from 12% to 86% of designWidth, which is 76.8 to 550.4 at width 640.
	      // Inside it locked becomes true and outside it false, overwriting what updateLevelItems
	      // set.
	      float currPos = curSprite.n();
	      if (currPos < visibleMin || currPos > visibleMax) {
	    	  ((LevelData) curLevelData).locked = false;	  

	      } else {
			// visible
	    	  ((LevelData) curLevelData).locked = true;

	      }

	    }
	  
	}

	/**
	 * pX is used as the y coordinate of every button. Reads indices 0 to 49 of levelItems and
	 * throws IndexOutOfBoundsException if fewer exist. The x positions set here are replaced by
	 * the moveSlider call that follows in m().
	 */
	private void updateLevelItems(float pX, int numItems) {

			float sliderItemWidth = boxPurpleRegion.b() * 1.15f;

			// ##################### LOAD DATA TO THE BELT #####################
			for (int countNumber = 0; countNumber < 50; countNumber++) {
				
				// GET DATA
				final org.anddev.andengine.f.c.c curSprite = (org.anddev.andengine.f.c.c) this.levelItems
						.get(countNumber);
				final LevelData curLevelData = (LevelData) curSprite
						.A();

				// ADJUST POSITION UPDATE
				curSprite.c(firstItemX
						+ (sliderItemWidth * countNumber), pX);

				// Level numbers are 1-based, so index 0 is level 1.
				curLevelData.levelNumber = countNumber + 1;
				curLevelData.locked = true;

				curSprite.a(true);
				// With unlockMax 5, indices 0 to 4 (levels 1 to 5) take this branch: enabled
				// false, lock flag a(false) and unlock flag a(true). All later indices get the
				// opposite values.
				if (countNumber < unlockMax) {
					// unlocked
					((LevelData) curLevelData).enabled = false;
					((LevelData) curLevelData).normalTexture
							.a(false);
					((LevelData) curLevelData).pressedTexture
							.a(true);

				} else { // locked
					((LevelData) curLevelData).enabled = true;
					((LevelData) curLevelData).normalTexture
							.a(true);
					((LevelData) curLevelData).pressedTexture
							.a(false);
				}

				// Levels 1 to 9 get a leading zero and levels 10 to 19 a leading space: level 7
				// shows "07", level 12 shows " 12" and level 35 shows "35".
				if ((countNumber + 1) < 10) {
					((LevelData) curLevelData).objectAnimation
							.a("0" + (countNumber + 1));
				} else if ((countNumber + 1) < 20) {
					((LevelData) curLevelData).objectAnimation
							.a(" " + (countNumber + 1));
				} else {
					((LevelData) curLevelData).objectAnimation
							.a("" + (countNumber + 1));
				}

				// touchable is cleared for indices 0 to 9, which are levels 1 to 10; the other
				// buttons keep whatever value LevelData starts with.
				if ((countNumber) < 10) {
					((LevelData) curLevelData).touchable = false;
				}

			}
	}

  @Override
  public void l() {

    // The order matters: loadFonts uses the atlas that loadGameTextures creates.
    loadGameTextures();
    // load fonts to system
    loadFonts();
    // Load all the sounds
    loadSounds();

  }

  @Override
  public org.anddev.andengine.f.a.e m() {

    // ITEM SPACING -------
    this.itemSpacingX = this.boxPurpleRegion.b() * .175f;
    this.itemSpacingY = this.boxPurpleRegion.c() * .140f;

    this.scene = new org.anddev.andengine.f.a.e();

    a_3.a(new org.anddev.andengine.f.g.c());

    // set the scene background colour
    this.scene.a(new org.anddev.andengine.f.a.a.a(1f, 1f, 1f)); // RGB COLOR

    // Unlike the splash screen's world, this one is built with 15 and true, then given a(false)
    // below.
    this.physicsWorld = new org.anddev.andengine.h.a.a.e(15,
        new Vector2(0f, SensorManager.GRAVITY_EARTH), // gravity
        // vector
        true,
        3,
        2);

    this.physicsWorld.a(false);

    // SPRITES FOR THE SCENE

    this.backgroundWidth = this.backgroundRegion.b();
    this.backgroundHeight = this.backgroundRegion.c();

    // icons
    for (int count = 0; count < 5; count++) {
		
      // Five rounds of ten give the fifty buttons that updateLevelItems requires, in a repeating
      // pattern of ten regions; the -100, -100 start positions are replaced later by
      // updateLevelItems and moveSlider.
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.boxPurpleRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.boxWoodRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.trapDownRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.trapUpRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.trunkRegion));

      this.levelItems
          .add(this.addLevelButton(-100, -100, this.boxPurpleRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.boxRedRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.boxWoodRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.trapDownRegion));
      this.levelItems
          .add(this.addLevelButton(-100, -100, this.trapUpRegion));
		
    }

	  // SCALES HERE

	  viewport = new ScaleCalculator();

	// bgScaleX is computed with a width 5 larger than the one bgScaleY uses.
	float bgScaleX = this.viewport.computeScaleX(designWidth + 5, designHeight,
			backgroundWidth, backgroundHeight
			);
	float bgScaleY = this.viewport.computeScaleY(designWidth, designHeight,
			backgroundWidth, backgroundHeight
			);

	// The margins centre the unscaled background in the design area, and they are negative when
	// the image is larger.
	float bgMarginX = (this.designWidth - this.backgroundWidth
			) / 2;
	float bgMarginY = (this.designHeight - this.backgroundHeight
			) / 2;

	// Right-aligns the bar, leaving an eighth of its width as margin: a 400-wide bar on width 640
	// gives sliderX = 190.
	this.sliderX = this.designWidth - this.slidebarRegion.b() * 1.125f;
	this.sliderY = this.sliderButtonRegion.c() * .4f;
	this.itemsY = this.designHeight * .47f;
	// Centres the slider button vertically on the bar.
	this.stackY = this.sliderY + this.slidebarRegion.c() / 2
			- this.sliderButtonRegion.c() / 2.0f;

	this.titleString = "Game Levels";
	this.titleX = this.designWidth / 2.34f;

	// Created at titleX and itemsY, but moved below to 40% and 30% of the design size.
	this.titleText = new org.anddev.andengine.f.e.a(this.titleX, this.itemsY, this.titleFont, this.titleString, this.titleString.length());

	// BACKGROUND --------
	final org.anddev.andengine.f.c.c airTexture = new org.anddev.andengine.f.c.c(bgMarginX, bgMarginY,
			this.backgroundRegion);
	airTexture.d(bgScaleX);
	airTexture.e(bgScaleY);
	this.scene.c(airTexture);

	// START TOUCH PROMPT --------
	this.clownTapSprite = new org.anddev.andengine.f.c.b(clownTapTexture.b() * .010f,
			clownTapTexture.b() * .5f, this.clownTapTexture);

	this.scene.c(this.clownTapSprite);

	this.clownTapSprite.a(400, true);

	// HOME BUTTON --------
	addHomeButton(designWidth * .44f,
			designHeight
					- this.homeButtonRegion.c()
					* 1.0f, this.homeButtonRegion);

	this.scene.c(this.titleText);
	this.titleText.c(this.designWidth * .4f, this.designHeight * .3f);

	final org.anddev.andengine.f.c.c gameSprite1 = new org.anddev.andengine.f.c.c(this.sliderX, this.sliderY,
			this.slidebarRegion);
	this.scene.c(gameSprite1);

	// calculate ranges
	this.firstItemX = this.sliderX + this.sliderButtonRegion.b() / 2;
	// Both limits are positions of the slider button's centre: with sliderX 190, a 400-wide bar
	// and a 40-wide button, sliderMin = 210 and sliderMax = 570.
	this.sliderMin = this.sliderX + this.sliderButtonRegion.b() / 2;
	this.sliderMax = this.sliderX + this.slidebarRegion.b()
			- this.sliderButtonRegion.b() / 2;
	// In that example each of the fifty levels is 7.2 pixels of bar. The moveSlider call below
	// passes sliderMin + itemStep x (level - 1.5), so level 10 gives 210 + 8.5 x 7.2 = 271.2.
	// Level 1, or a level of 0 when the key is absent, falls below sliderMin and is clamped to it.
	this.itemStep = (this.sliderMax - this.sliderMin) / 50;
	this.itemWidth = this.boxWoodRegion.b() * 1.15f;
	this.itemSlideRatio = this.itemWidth / this.itemStep;

	// slider button
	addSliderButton(this.sliderMin - sliderButtonRegion.b() / 2,
			this.stackY, this.sliderButtonRegion);  
	
	// Add items
	this.updateLevelItems(this.itemsY, 50);

	// Position the slider at the current level
	this.moveSlider(sliderMin + this.itemStep * (this.level - 1.5f));

	this.scene.a(this.physicsWorld);

	return this.scene;
}

@Override
  public void n() {

    // --- START GOOGLE ANALYTICS CODE ---
    trackEvent("ACT500", "oLOAD", "COMPLETE", 0);

  }

  // Load all the sounds
  public void loadSounds() {
    // define the folder with the sound files
    org.anddev.andengine.c.a.c.a("mfx/");
    try {
      // Loads the click sound from "mfx/" using a_3.f(); on an IOException the exception goes to
      // b_2.a and clickSound stays null.
      clickSound = org.anddev.andengine.c.a.c.a(a_3.f(),
          getApplicationContext(), "buttonbleepmono.ogg");

    } catch (IOException ex) {
      b_2.a(ex);
    }
  }

  /**
   * super.onBackPressed is not called, so the default back action that finishes the activity does
   * not run and this activity stays in the back stack beneath SplashScreenActivity.
   */
  @Override
  public void onBackPressed() {
    startActivity(new Intent(LevelActivity.this, SplashScreenActivity.class));

  }

  /**
   * Reads the GamePrefs keys that AClownActivity.initPreferences seeds. Each field is assigned
   * only when its key exists and otherwise keeps its Java default of false, null or 0.
   * initPreferences writes no "vibrate" key.
   */
  public void loadPreferences() {

	prefs = getSharedPreferences("GamePrefs", android.content.Context.MODE_PRIVATE);

    editor = prefs.edit();

    if (prefs.contains("sound")) {
      soundOn = prefs.getBoolean("sound", true);
    }

    if (prefs.contains("vibrate")) {
      vibrateOn = prefs.getBoolean("vibrate", true);
    }

     if (prefs.contains("levelfile")) {
      levelFile = prefs.getString("levelfile", "cr1.lvl");
    }
     if (prefs.contains("level")) {
         level = prefs.getInt("level", 1);
       }
     if (prefs.contains("unlockmax")) {
         unlockMax = prefs.getInt("unlockmax", 5);
       }

  }
}
