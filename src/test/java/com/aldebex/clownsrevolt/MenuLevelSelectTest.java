/*
 * Drives the level select screen through its scene. open seeds the settings file with an unlocked
 * maximum and a current level before the screen is built. The helpers find level buttons, the
 * slide bar and the slider among the scene's children. Each test then touches, runs the main
 * looper's clock and reads back positions, stored settings and the next started activity. Level n
 * is taken as the (n-1)-th LevelSelectTouchArea child, so the tests rely on the scene adding the
 * fifty buttons in level order.
 */
package com.aldebex.clownsrevolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.f.c.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level select (LevelActivity): the belt of 50 levels, the slider, choosing a level, home and back. */
@RunWith(RobolectricTestRunner.class)
public class MenuLevelSelectTest {
	/** A level's place on the belt: 1.15 button widths. */
	private static final float STEP = 115;

	private static LevelActivity open(int unlockmax, int level) {
		// Clearing first means the screen sees only these two settings. commit writes them before
		// the screen is built and reads them.
		Screens.prefs().edit().clear().putInt("unlockmax", unlockmax).putInt("level", level).commit();
		return Screens.open(LevelActivity.class);
	}

	private static LevelSelectTouchArea level(LevelActivity screen, int number) {
		// Levels are numbered from 1 but children are counted from 0, hence number - 1.
		return Screens.child(screen.a_3.getScene(), LevelSelectTouchArea.class, number - 1);
	}

	private static c bar(LevelActivity screen) {
		for (int i = 0; i < screen.a_3.getScene().getChildCount(); i++) {
			// The bar is picked out by its texture's asset path because other scene children share
			// its type. If none matches, the AssertionError names what is missing.
			if (screen.a_3.getScene().getChild(i) instanceof c sprite
					&& sprite.getTextureRegion().getAssetPath().equals("gfx/level/slidebar.png")) {
				return sprite;
			}
		}
		throw new AssertionError("no slide bar");
	}

	/** Where the slider button's centre is along the bar, 0 at its left end of travel, 1 at its right. */
	private static float sliderAt(LevelActivity screen) {
		final c bar = bar(screen);
		final LevelSliderTouchArea slider = Screens.child(screen.a_3.getScene(), LevelSliderTouchArea.class, 0);
		// The slider's f()[0] less the bar's n() and half the slider's b(), divided by the bar's
		// b() less the slider's b(). For example, a bar at 100 that is 400 wide with a 40-wide
		// slider centred at 300 gives (300 - 100 - 20) / 360 = 0.5.
		return (slider.f()[0] - bar.n() - slider.b() / 2) / (bar.b() - slider.b());
	}

	@Test
	public void showsFiftyLabelledLevelsTheirLocksTheTitleAndTheSliderAtTheStoredLevel() {
		final LevelActivity screen = open(5, 10);
		final List<String> labels = new ArrayList<>();
		final List<Boolean> open = new ArrayList<>();
		final List<String> expectedLabels = new ArrayList<>();
		final List<Boolean> expectedOpen = new ArrayList<>();
		for (int n = 1; n <= 50; n++) {
			final LevelSelectTouchArea level = level(screen, n);
			labels.add(Screens.child(level, org.anddev.andengine.f.e.a.class, 0).getText());
			final c unlock = Screens.child(level, c.class, 0);
			final c lock = Screens.child(level, c.class, 1);
			assertEquals("gfx/level/unlock.png", unlock.getTextureRegion().getAssetPath());
			// Exactly one of the two sprites shows, so every level is either open or locked, never
			// both or neither.
			assertTrue(unlock.isVisible() != lock.isVisible());
			open.add(unlock.isVisible());
			// Level 5 gives "05", level 12 gives " 12" and level 20 gives "20".
			expectedLabels.add(n < 10 ? "0" + n : n < 20 ? " " + n : "" + n);
			// With unlockmax 5, only levels 1 to 5 are expected open; the stored level 10 does not
			// open anything by itself.
			expectedOpen.add(n <= 5);
		}
		assertEquals(expectedLabels, labels);
		assertEquals(expectedOpen, open);
		assertEquals("Game Levels", Screens.child(screen.a_3.getScene(), org.anddev.andengine.f.e.a.class, 0).getText());
		// level 10 is 8.5 of the bar's 50 steps in, and its button stands on the screen
		assertEquals(8.5f / 50, sliderAt(screen), 0.001f);
		assertTrue(level(screen, 10).n() > 0 && level(screen, 10).n() + level(screen, 10).b() < 640);
	}

	@Test
	public void draggingTheSliderMovesTheBeltWithinTheBar() {
		final LevelActivity screen = open(5, 1);
		final LevelSliderTouchArea slider = Screens.child(screen.a_3.getScene(), LevelSliderTouchArea.class, 0);
		// The first level's n() before any drag is the reference for measuring how far the belt
		// has shifted.
		final float first = level(screen, 1).n();
		final float y = slider.f()[1];
		assertEquals(0, sliderAt(screen), 0.001f);
		Screens.press(screen, slider);
		// Dragging to the bar's f()[0] puts the slider at 0.5, so the belt moves half of its 47
		// steps: 47 * 115 / 2 = 2702.5 to the left.
		Screens.touch(screen, MotionEvent.ACTION_MOVE, bar(screen).f()[0], y);
		assertEquals(0.5f, sliderAt(screen), 0.001f);
		assertEquals(first - 47 * STEP / 2, level(screen, 1).n(), 0.01f);
		// 2000 lies past the bar's end. The slider stops at 1 and the belt at its full shift of 47
		// * 115 = 5405, instead of following the finger.
		Screens.touch(screen, MotionEvent.ACTION_MOVE, 2000, y);
		assertEquals(1, sliderAt(screen), 0.001f);
		assertEquals(first - 47 * STEP, level(screen, 1).n(), 0.01f);
		Screens.touch(screen, MotionEvent.ACTION_UP, 2000, y);
	}

	@Test
	public void tappingAnOpenLevelStoresItAndStartsTheGameASecondLater() {
		final LevelActivity screen = open(5, 1);
		final LevelSelectTouchArea third = level(screen, 3);
		Screens.tap(screen, third);
		// The file name comes from the level number, cr3.lvl for level 3. It and the level are
		// both stored as soon as the tap lands, before any clock runs.
		assertEquals("cr3.lvl", Screens.prefs().getString("levelfile", null));
		assertEquals(3, Screens.prefs().getInt("level", 0));
		// At 0.9 s the button's p() has reached 180 but nothing has started. The next 0.1 s brings
		// the start, so the delay is one second to within the steps run.
		Screens.run(0.9);
		assertEquals(180, third.p(), 0f);
		assertNull(Screens.nextStarted(screen));
		Screens.run(0.1);
		assertEquals(GameActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void homeAndBackOpenTheSplashMenu() {
		final LevelActivity screen = open(5, 1);
		// The home tap starts the splash menu after one second.
		Screens.tap(screen, Screens.child(screen.a_3.getScene(), LevelHomeTouchArea.class, 0));
		Screens.run(0.9);
		assertNull(Screens.nextStarted(screen));
		Screens.run(0.1);
		assertEquals(SplashScreenActivity.class.getName(), Screens.nextStarted(screen));
		// nextStarted removes the intent it returns, so seeing the splash menu again here proves
		// the back key made its own start.
		Screens.back(screen);
		assertEquals(SplashScreenActivity.class.getName(), Screens.nextStarted(screen));
	}

	@Test
	public void aLockedLevelStartsNothing() {
		// With unlockmax 2, level 3 is locked. After 1.5 s, longer than an open level's one-second
		// delay, the level is still 1, levelfile was never written, p() is still 0 and nothing has
		// started.
		final LevelActivity screen = open(2, 1);
		Screens.tap(screen, level(screen, 3));
		Screens.run(1.5);
		assertEquals(1, Screens.prefs().getInt("level", 0));
		assertFalse(Screens.prefs().contains("levelfile"));
		assertEquals(0, level(screen, 3).p(), 0f);
		assertNull(Screens.nextStarted(screen));
	}

	@Test
	public void sliderStaysWithinTheBarAndFollowsOnlyWhilePressed() {
		// Level 50 sets the slider at its far end, so the drag to -500 has to travel the whole bar
		// back.
		final LevelActivity screen = open(5, 50);
		final LevelSliderTouchArea slider = Screens.child(screen.a_3.getScene(), LevelSliderTouchArea.class, 0);
		final float y = slider.f()[1];
		Screens.press(screen, slider);
		Screens.touch(screen, MotionEvent.ACTION_MOVE, -500, y);
		assertEquals(0, sliderAt(screen), 0.001f);
		// At slider position 0, the first level's n() is 1.5 steps, 1.5 * 115 = 172.5.
		assertEquals(1.5f * STEP, level(screen, 1).n(), 0.01f);
		Screens.touch(screen, MotionEvent.ACTION_UP, -500, y);
		// a finger put down beside the bar and slid onto the button does not drag it
		Screens.touch(screen, MotionEvent.ACTION_DOWN, 5, y);
		Screens.touch(screen, MotionEvent.ACTION_MOVE, slider.n() + 50, y);
		assertEquals(0, sliderAt(screen), 0.001f);
	}
}
