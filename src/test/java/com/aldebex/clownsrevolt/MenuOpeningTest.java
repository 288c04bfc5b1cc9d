/*
 * Checks the opening screen by its effects: the settings it writes, the two sprites in its scene,
 * and its delayed start of the overview. Every test builds the screen through Screens.open, which
 * already runs 0.1 s of the clock, so each time below is that 0.1 s plus the time run.
 */
package com.aldebex.clownsrevolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.anddev.andengine.f.c.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The opening screen (AClownActivity): default settings, logo and trademark, and the way on. */
@RunWith(RobolectricTestRunner.class)
public class MenuOpeningTest {

	@Test
	public void seedsTheDefaultSettings() {
		// Starting from an empty settings file shows every default the screen writes. getAll must
		// equal the map exactly, so an extra key or a value of the wrong type fails.
		Screens.prefs().edit().clear().commit();
		Screens.open(AClownActivity.class);
		assertEquals(Map.of("lastlevelmessage", 0, "sessionscore", 0, "highscore", 0, "sound", true,
				"levelfile", "cr1.lvl", "level", 1, "unlockmax", 5, "touch", 2, "speed", 2, "enablelevelb", false),
				Screens.prefs().getAll());
	}

	@Test
	public void showsTheLogoScalingInAndTheTrademark() {
		final AClownActivity screen = Screens.open(AClownActivity.class);
		final c logo = Screens.child(screen.a_3.getScene(), c.class, 0);
		final c trademark = Screens.child(screen.a_3.getScene(), c.class, 1);
		assertEquals("gfx/rocklogo.png", logo.getTextureRegion().getAssetPath());
		assertEquals("gfx/trademark.png", trademark.getTextureRegion().getAssetPath());
		assertTrue(logo.isVisible() && trademark.isVisible());
		// centred at the bottom edge
		assertEquals(320, trademark.f()[0], 0.01f);
		assertEquals(360, trademark.o() + trademark.c(), 0.01f);

		// 0.1 s into the 1.9 s scale-in from 0.01 to 1
		assertEquals(0.01f + 0.99f * 0.1f / 1.9f, logo.s(), 0.01f);
		Screens.run(0.85);
		// After 0.85 s more the clock is at 0.95 s, half of 1.9: 0.01 + 0.99 * 0.5 = 0.505.
		assertEquals(0.01f + 0.99f * 0.95f / 1.9f, logo.s(), 0.01f);
		// ready is still false halfway through and true by 1.95 s, once the scale-in has ended at
		// exactly 1 on both axes.
		assertFalse(screen.ready);
		Screens.run(1);
		assertEquals(1f, logo.s(), 0f);
		assertEquals(1f, logo.getScaleY(), 0f);
		assertTrue(screen.ready);
	}

	@Test
	public void opensTheOverviewTwoSecondsAfterLoading() {
		final AClownActivity screen = Screens.open(AClownActivity.class);
		// 0.1 s from open plus 1.85 s is 1.95 s with nothing started. The next 0.1 s reaches 2.05
		// s and brings the start, so the overview opens at about two seconds.
		Screens.run(1.85);
		assertNull(Screens.nextStarted(screen));
		assertFalse(screen.isFinishing());
		Screens.run(0.1);
		assertEquals(OverviewActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void keepsStoredSettingsButResetsTheSessionScore() {
		// Each setting is stored with a value unlike its default, so the map after opening shows
		// every one kept; only sessionscore goes back to 0.
		Screens.prefs().edit().clear().putInt("lastlevelmessage", 7).putInt("sessionscore", 900).putInt("highscore", 5000)
				.putBoolean("sound", false).putString("levelfile", "cr12.lvl").putInt("level", 12).putInt("unlockmax", 13)
				.putInt("touch", 3).putInt("speed", 1).putBoolean("enablelevelb", true).commit();
		Screens.open(AClownActivity.class);
		assertEquals(Map.of("lastlevelmessage", 7, "sessionscore", 0, "highscore", 5000, "sound", false,
				"levelfile", "cr12.lvl", "level", 12, "unlockmax", 13, "touch", 3, "speed", 1, "enablelevelb", true),
				Screens.prefs().getAll());
	}
}
