/*
 * Checks the overview screen through its scene children and two private fields read by reflection:
 * the music object and the position saved at pause. Tests that pause and resume the screen use the
 * ActivityController from Screens.controller instead of a bare activity. Timing assertions count
 * from the 0.1 s that Screens already ran. The sound and enablelevelb settings are stored before
 * the screen is built and decide whether music plays and whether the levels button exists.
 */
package com.aldebex.clownsrevolt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The overview (OverviewActivity): music, background, home button, sign, levels button, back. */
@RunWith(RobolectricTestRunner.class)
public class MenuOverviewTest {

	@Test
	public void playsItsMusicLoopingAndResumesWhereItPaused() {
		Screens.prefs().edit().clear().putBoolean("sound", true).commit();
		final ActivityController<OverviewActivity> screen = Screens.controller(OverviewActivity.class);
		// The music object is private to the screen, so Screens.field reads it by reflection.
		final org.anddev.andengine.c.b.c music = Screens.field(screen.get(), "music");
		assertEquals("Music mfx/overview.ogg playing looping", music.toString());
		Screens.run(1.5);
		screen.pause();
		assertFalse(music.c());
		final int position = music.d().getCurrentPosition();
		assertEquals(1600, position, 20); // played since the scene loaded, 1.6 s ago
		// musicPosition holds the same value as the player's position at pause; the resume check
		// below depends on that stored value.
		assertEquals(position, (int) Screens.field(screen.get(), "musicPosition"));
		Screens.run(3);
		// Three seconds pass while the screen is paused; only the 0.5 s after resume should add to
		// the position.
		screen.resume();
		Screens.run(0.5);
		assertTrue(music.c());
		assertEquals(position + 500, music.d().getCurrentPosition()); // the 3 s paused are not counted
	}

	@Test
	public void showsTheBackgroundTheHomeButtonDroppingInAndTheSignOnItsTimers() {
		final OverviewActivity screen = Screens.open(OverviewActivity.class);
		final var background = Screens.child(screen.a_3.getScene(), org.anddev.andengine.f.c.c.class, 0);
		assertEquals("gfx/overview/croverviewback.jpg", background.getTextureRegion().getAssetPath());
		// f() gives (320, 180), and the scaled sizes are 640 by 360, so the background's centre is
		// the middle of that area.
		assertArrayEquals(new float[] { 320, 180 }, background.f(), 0.01f);
		assertEquals(640, background.b() * background.s(), 0.01f);
		assertEquals(360, background.c() * background.getScaleY(), 0.01f);

		final var home = Screens.child(screen.a_3.getScene(), OverviewHomeTouchHandler.class, 0);
		assertTrue(home.o() < 0); // 0.1 s: still above the top
		final var sign = screen.overviewSign;
		assertFalse(sign.isAnimationRunning());
		// At 1.1 s the sign's animation has started.
		Screens.run(1);
		assertTrue(sign.isAnimationRunning());
		Screens.run(1.15); // 2.25 s: dropped to two heights above the bottom, pausing there
		assertEquals(360 - 2 * home.c(), home.o(), 0.01f);
		assertEquals(1, sign.getCurrentTileIndex());
		Screens.run(4);
		assertTrue(home.o() < 360 - 2 * home.c()); // and moving on
		// 12 frames of 1.2 s from 1 s on, then 15 s and 0.5 s of timers before the next run
		Screens.run(9.5);
		assertFalse(sign.isAnimationRunning());
		assertEquals(11, sign.getCurrentTileIndex());
		Screens.run(0.6);
		assertFalse(sign.isAnimationRunning());
		Screens.run(0.3);
		assertTrue(sign.isAnimationRunning());
		assertEquals(0, sign.getCurrentTileIndex());
	}

	@Test
	public void homeClicksGrowsAndOpensTheSplashMenuASecondAfterRelease() {
		Screens.prefs().edit().clear().putBoolean("sound", true).commit();
		final OverviewActivity screen = Screens.open(OverviewActivity.class);
		Screens.run(2.5);
		final var home = Screens.child(screen.a_3.getScene(), OverviewHomeTouchHandler.class, 0);
		Screens.press(screen, home);
		// run(0) lets tasks already due on the main looper run without moving the clock, so the
		// press's sound and scale can be checked straight away.
		Screens.run(0);
		assertEquals(1, screen.buttonSound.getPlayCount());
		assertEquals(1.5f, home.s(), 0f);
		Screens.release(screen, home);
		// 0.9 s after release, p() is 180 and s() has dropped below 1, yet nothing has started;
		// the start comes within the next 0.1 s.
		Screens.run(0.9);
		assertEquals(180, home.p(), 0f);
		assertTrue(home.s() < 1);
		assertNull(Screens.nextStarted(screen));
		Screens.run(0.1);
		assertEquals(SplashScreenActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void levelsButtonOpensTheLevelSelectASecondAfterTapping() {
		// enablelevelb true is what gives the scene a levels button at all; see
		// levelsButtonOnlyWhenStoredTrue.
		Screens.prefs().edit().clear().putBoolean("enablelevelb", true).commit();
		final OverviewActivity screen = Screens.open(OverviewActivity.class);
		Screens.tap(screen, Screens.child(screen.a_3.getScene(), OverviewLevelsTouchHandler.class, 0));
		Screens.run(0.9);
		assertNull(Screens.nextStarted(screen));
		Screens.run(0.1);
		assertEquals(LevelActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backDoesNothing() {
		final OverviewActivity screen = Screens.open(OverviewActivity.class);
		// The back key is swallowed: a second later the screen has neither finished nor started
		// another.
		Screens.back(screen);
		Screens.run(1);
		assertFalse(screen.isFinishing());
		assertNull(Screens.nextStarted(screen));
	}

	@Test
	public void levelsButtonOnlyWhenStoredTrue() {
		Screens.prefs().edit().clear().commit();
		final OverviewActivity absent = Screens.open(OverviewActivity.class);
		// Screens.child throws AssertionError when there is no such child, which is how absence is
		// asserted, here with the key missing.
		assertThrows(AssertionError.class, () -> Screens.child(absent.a_3.getScene(), OverviewLevelsTouchHandler.class, 0));
		// There is no clear here: the edit adds enablelevelb false to what is already stored, and
		// the second screen is checked the same way.
		Screens.prefs().edit().putBoolean("enablelevelb", false).commit();
		final OverviewActivity off = Screens.open(OverviewActivity.class);
		assertThrows(AssertionError.class, () -> Screens.child(off.a_3.getScene(), OverviewLevelsTouchHandler.class, 0));
	}

	@Test
	public void soundOffKeepsMusicAndClickSilent() {
		Screens.prefs().edit().clear().putBoolean("sound", false).commit();
		final ActivityController<OverviewActivity> screen = Screens.controller(OverviewActivity.class);
		final org.anddev.andengine.c.b.c music = Screens.field(screen.get(), "music");
		assertFalse(music.c());
		// With sound off the music neither plays at start nor after a pause and resume.
		screen.pause().resume();
		assertFalse(music.c());
		// 2.5 s brings the home button into its pause near the bottom, so the tap at its centre
		// lands on it, as in the click test.
		Screens.run(2.5);
		Screens.tap(screen.get(), Screens.child(screen.get().a_3.getScene(), OverviewHomeTouchHandler.class, 0));
		Screens.run(0.5);
		assertEquals(0, screen.get().buttonSound.getPlayCount());
	}
}
