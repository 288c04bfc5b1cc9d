/*
 * Exercises the splash menu through its scene children and its fields. The helpers find a button
 * as the first scene child of a type, tap it at its centre, and read the visibility of the three
 * option buttons. They also search infoMenu's own children, because the info buttons sit under
 * infoMenu rather than directly in the scene. Order matters: the option buttons show only after
 * the options area is tapped, and the info menu only after that. A 3 s run lets the info menu's
 * drop finish before its buttons are touched.
 */
package com.aldebex.clownsrevolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.anddev.andengine.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash menu (SplashScreenActivity): settings, logo, music, Play, the options and the info menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuSplashTest {

	private static <T> T button(SplashScreenActivity screen, Class<T> type) {
		// Takes the first child of the type, so each type is expected once in the scene.
		return Screens.child(screen.a_3.getScene(), type, 0);
	}

	/**
	 * The bound lets the found button go straight to Screens.tap, and the button is returned so
	 * its state can be read afterwards.
	 */
	private static <T extends org.anddev.andengine.f.d.b> T tap(SplashScreenActivity screen, Class<T> type) {
		final T button = button(screen, type);
		Screens.tap(screen, button);
		return button;
	}

	private static List<Boolean> optionsShown(SplashScreenActivity screen) {
		return List.of(button(screen, SoundButton.class).isVisible(), button(screen, SpeedButton.class).isVisible(),
				button(screen, InfoToggleSprite.class).isVisible());
	}

	/** The options, then the info menu, opened and dropped in. */
	private static SplashScreenActivity openInfoMenu(SplashScreenActivity screen) {
		tap(screen, SplashOptionsTouchArea.class);
		tap(screen, InfoToggleSprite.class);
		// 3 s covers the whole drop: 2.2 s down, 0.1 s pause and 0.5 s up make 2.8 s.
		Screens.run(3);
		return screen;
	}

	private static org.anddev.andengine.f.d.b infoButton(SplashScreenActivity screen, Class<?> type) {
		for (int i = 0; i < screen.infoMenu.getChildCount(); i++) {
			final b_2 child = screen.infoMenu.getChild(i);
			if (type.isInstance(child)) {
				return (org.anddev.andengine.f.d.b) child;
			}
		}
		// Thrown when no child of infoMenu has the type, so the failure names the missing button
		// class.
		throw new AssertionError("no " + type.getSimpleName());
	}

	@Test
	public void writesItsMissingDefaultsAndTurnsTheLevelsButtonOn() {
		// enablelevelb is stored false first, to show this screen turns it on rather than only
		// filling it in when it is missing.
		Screens.prefs().edit().clear().putBoolean("enablelevelb", false).commit();
		Screens.open(SplashScreenActivity.class);
		// Only these six keys are written, with no speed or score keys, and touch defaults to 1
		// here, unlike the opening screen's 2.
		assertEquals(Map.of("sound", true, "levelfile", "cr1.lvl", "level", 1, "unlockmax", 5, "touch", 1,
				"enablelevelb", true), Screens.prefs().getAll());
	}

	@Test
	public void animatesTheLogoAndPlaysItsMusic() {
		Screens.prefs().edit().clear().putBoolean("sound", true).commit();
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		final var logo = button(screen, org.anddev.andengine.f.c.b.class);
		assertEquals("Music mfx/splash.ogg playing looping", Screens.field(screen, "splashMusic").toString());
		assertTrue(logo.isAnimationRunning());
		assertEquals(0, logo.getCurrentTileIndex());
		// At 0.8 s on the clock the logo shows tile 1. 2.1 s later it is back at tile 0 with the
		// animation still running, so the animation loops.
		Screens.run(0.7);
		assertEquals(1, logo.getCurrentTileIndex());
		Screens.run(2.1);
		assertEquals(0, logo.getCurrentTileIndex());
		assertTrue(logo.isAnimationRunning());
	}

	@Test
	public void playStartsTheGameOnRelease() {
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		final SplashPlayTouchArea play = button(screen, SplashPlayTouchArea.class);
		Screens.press(screen, play);
		// Pressing alone starts nothing. The start is tied to the release, and no clock is run
		// before it.
		assertNull(Screens.nextStarted(screen));
		Screens.release(screen, play);
		assertEquals(GameActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void optionButtonShowsAndHidesSoundSpeedAndInfo() {
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		assertEquals(List.of(false, false, false), optionsShown(screen));
		tap(screen, SplashOptionsTouchArea.class);
		assertEquals(List.of(true, true, true), optionsShown(screen));
		tap(screen, SplashOptionsTouchArea.class);
		assertEquals(List.of(false, false, false), optionsShown(screen));
	}

	@Test
	public void soundButtonFlipsTheSettingItsTileAndTheMusic() {
		Screens.prefs().edit().clear().putBoolean("sound", true).commit();
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		final org.anddev.andengine.c.b.c music = Screens.field(screen, "splashMusic");
		tap(screen, SplashOptionsTouchArea.class);
		final SoundButton sound = tap(screen, SoundButton.class);
		// The first tap turns sound off, with the setting false, tile 0 and the music's c() false.
		// The second tap turns all three back.
		assertFalse(Screens.prefs().getBoolean("sound", true));
		assertEquals(0, sound.getCurrentTileIndex());
		assertFalse(music.c());
		tap(screen, SoundButton.class);
		assertTrue(Screens.prefs().getBoolean("sound", false));
		assertEquals(1, sound.getCurrentTileIndex());
		assertTrue(music.c());
	}

	@Test
	public void speedButtonCyclesOneTwoThree() {
		Screens.prefs().edit().clear().putInt("speed", 1).commit();
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		tap(screen, SplashOptionsTouchArea.class);
		final List<String> seen = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			// Each entry is read before the tap, so the list holds the starting state and then the
			// state after each of three taps. The tile is 3 - speed, and after 3 the speed wraps
			// back to 1.
			seen.add(Screens.prefs().getInt("speed", 0) + ":" + button(screen, SpeedButton.class).getCurrentTileIndex());
			tap(screen, SpeedButton.class);
		}
		// speed:tile
		assertEquals(List.of("1:2", "2:1", "3:0", "1:2"), seen);
	}

	@Test
	public void infoButtonDropsTheInfoMenuInAndHidesItAgain() {
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		tap(screen, SplashOptionsTouchArea.class);
		tap(screen, InfoToggleSprite.class);
		final var menu = screen.infoMenu;
		assertTrue(menu.isVisible());
		Screens.run(0.05);
		assertTrue(menu.o() < 0);
		// 2.2 s down to 1.1 heights above the bottom, 0.1 s pause, 0.5 s up to 1 % of the height
		Screens.run(2.2);
		// At 0.05 + 2.2 = 2.25 s the menu has dropped to 360 - 1.1 * c().
		assertEquals(360 - 1.1f * menu.c(), menu.o(), 0.01f);
		Screens.run(0.7);
		// At 2.95 s, past the 2.8 s of all three moves, the menu rests at 3.6, which is 1 % of
		// 360.
		assertEquals(3.6f, menu.o(), 0.01f);
		assertEquals(320 - menu.b() / 2 - infoButton(screen, SplashFacebookTouchHandler.class).b() / 2, menu.n(), 0.01f);
		tap(screen, InfoToggleSprite.class);
		assertFalse(menu.isVisible());
	}

	@Test
	public void infoMenuButtonsPutItAwayStartTheGameOrCloseTheOptions() {
		final SplashScreenActivity screen = openInfoMenu(Screens.open(SplashScreenActivity.class));
		// This first info button puts the menu away after a second but leaves the options shown
		// and gameState at stateInfoOpen.
		Screens.tap(screen, infoButton(screen, SplashClownTouchArea.class));
		Screens.run(0.9);
		assertTrue(screen.infoMenu.isVisible());
		Screens.run(0.1);
		assertFalse(screen.infoMenu.isVisible());
		assertEquals(List.of(true, true, true), optionsShown(screen));
		assertEquals(screen.stateInfoOpen, screen.gameState);

		// The menu has to be opened again, with 3 s for its drop, before its next button can be
		// tapped.
		tap(screen, InfoToggleSprite.class);
		Screens.run(3);
		Screens.tap(screen, infoButton(screen, SplashTwitterTouchHandler.class));
		Screens.run(1);
		// After the second info button, both the menu and the options are hidden and gameState is
		// stateHidden.
		assertFalse(screen.infoMenu.isVisible());
		assertEquals(List.of(false, false, false), optionsShown(screen));
		assertEquals(screen.stateHidden, screen.gameState);

		// openInfoMenu taps the options area first, because the previous button closed the
		// options.
		openInfoMenu(screen);
		Screens.tap(screen, infoButton(screen, SplashFacebookTouchHandler.class));
		Screens.run(0.9);
		assertNull(Screens.nextStarted(screen));
		Screens.run(0.1);
		assertEquals(GameActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backOpensTheOverview() {
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		// Unlike the overview's back key, the back key here starts the overview at once, with no
		// clock run.
		Screens.back(screen);
		assertEquals(OverviewActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void keepsStoredSettingsAndStartsFromThem() {
		// Sound off and speed 3 both give tile 0, matching the tap tests: the sound tile is 0 when
		// off, and the speed tile is 3 - speed.
		Screens.prefs().edit().clear().putBoolean("sound", false).putString("levelfile", "cr9.lvl").putInt("level", 9)
				.putInt("unlockmax", 9).putInt("touch", 3).putInt("speed", 3).putBoolean("enablelevelb", true).commit();
		final SplashScreenActivity screen = Screens.open(SplashScreenActivity.class);
		// The stored values, including touch 3 over this screen's default of 1, are kept.
		assertEquals(Map.of("sound", false, "levelfile", "cr9.lvl", "level", 9, "unlockmax", 9, "touch", 3, "speed", 3,
				"enablelevelb", true), Screens.prefs().getAll());
		assertFalse(((org.anddev.andengine.c.b.c) Screens.field(screen, "splashMusic")).c());
		assertEquals(0, button(screen, SoundButton.class).getCurrentTileIndex());
		assertEquals(0, button(screen, SpeedButton.class).getCurrentTileIndex());
	}
}
