/*
 * Robolectric tests that tap the game screen's panel buttons through Screens, step game time, and
 * check the state, preferences, tiles, sounds and camera they change. opButton finds the Op button
 * in the pause panel, and withSidePanel opens the side panel first for buttons that live there.
 * Waits of about 0.35 s let a button's pulse end and its timer callback act, and aiming reuses
 * GameShotTest.aim.
 */
package com.aldebex.clownsrevolt;

import static com.aldebex.clownsrevolt.GameLevelTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game screen's panels: options side panel, sound, touch sensitivity, cannon focus, info panel
 * and overview zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePanelsTest {

	static OpButtonTouchSprite opButton(GameActivity game) {
		// Index 0 takes the first OpButtonTouchSprite among pausePanel's children.
		return Screens.child(game.pausePanel, OpButtonTouchSprite.class, 0);
	}

	/** Opens the side panel with the Op button. */
	static GameActivity withSidePanel(int level) {
		final GameActivity game = play(level);
		Screens.tap(game, opButton(game));
		// 0.7 s lets the pulse end and the side panel open before the caller taps inside it.
		Screens.run(0.7);
		return game;
	}

	@Test
	public void opOpensAndClosesTheSidePanel() {
		final GameActivity game = play(1);
		Screens.tap(game, opButton(game));
		Screens.run(0.1);
		// After 0.1 s the click has played once and the pulse is still running.
		assertEquals(1, game.clickSound.getPlayCount());
		assertTrue(opButton(game).s() > 0.6f);
		Screens.run(0.25);
		assertTrue(game.menuPanel.isVisible());
		// While the side panel is open, the state is STATE_SELECTING and the touch feedback is
		// hidden.
		assertEquals(game.STATE_SELECTING, game.gameState);
		assertFalse(game.touchFeedback.isVisible());

		Screens.tap(game, opButton(game));
		Screens.run(0.35);
		assertFalse(game.menuPanel.isVisible());
		assertEquals(game.STATE_IDLE, game.gameState);
		assertTrue(game.touchFeedback.isVisible());
		// Aiming after the close shows that touch works again: (60, -30) gives atan(-30 / 60) =
		// -26.6 degrees.
		GameShotTest.aim(game, 60, -30);
		assertEquals(-26.6, game.shotAngle, 0.1);
	}

	@Test
	public void soundButtonFlipsTheGameSound() {
		final GameActivity game = withSidePanel(1);
		final SdButtonTouchSprite sound = Screens.child(game.menuPanel, SdButtonTouchSprite.class, 0);
		Screens.tap(game, sound);
		Screens.run(0.35);
		assertFalse(game.soundEnabled);
		// The default of true makes this fail if "sound" was never written.
		assertFalse(Screens.prefs().getBoolean("sound", true));
		assertEquals(0, sound.getCurrentTileIndex());
		assertEquals(game.STATE_SELECTING, game.gameState);
		// Counted so the next tap can be checked for a click that did not sound.
		final int clicks = game.clickSound.getPlayCount();

		Screens.tap(game, sound);
		Screens.run(0.35);
		assertTrue(game.soundEnabled);
		assertEquals(1, sound.getCurrentTileIndex());
		// The click of that tap was silent: it ran before the sound came back on.
		assertEquals(clicks, game.clickSound.getPlayCount());
	}

	@Test
	public void touchButtonCyclesSensitivityAndAimingUsesIt() {
		final GameActivity game = withSidePanel(1);
		final TouchCannonButton touch = Screens.child(game.menuPanel, TouchCannonButton.class, 0);
		// Starting from the default 2, the taps give 3, 1, 2, with tiles 3 - setting = 0, 2, 1.
		final int[] settings = { 3, 1, 2 };
		for (int setting : settings) {
			Screens.tap(game, touch);
			Screens.run(0.35);
			assertEquals(setting, Screens.prefs().getInt("touch", 0));
			assertEquals(3 - setting, touch.getCurrentTileIndex());
		}
		// One more tap moves 2 to 3, so a 60 px drag gives power 60 * 3 / 20 = 9.
		Screens.tap(game, touch);
		Screens.run(0.35);
		// The side panel is closed first so the drag reaches the field.
		Screens.tap(game, opButton(game));
		Screens.run(0.35);
		GameShotTest.aim(game, 60, 0);
		assertEquals(60f * 3 / 20, game.launchPower, 0.01);
	}

	@Test
	public void ppTurnsTheCannonToShowItsBarrel() {
		final GameActivity game = play(1);
		final PpButtonTouchSprite pp = Screens.child(game.pausePanel, PpButtonTouchSprite.class, 0);
		Screens.tap(game, pp);
		Screens.run(0.35);
		// The Pp callback has turned the cannon to 90 and shown the barrel.
		assertEquals(90, game.cannonSprite.p(), 0.01);
		assertTrue(game.cannonBarrel.isVisible());
		assertEquals(game.STATE_PP, game.gameState);

		Screens.tap(game, pp);
		Screens.run(0.35);
		assertEquals(0, game.cannonSprite.p(), 0.01);
		assertFalse(game.cannonBarrel.isVisible());
		assertEquals(game.STATE_IDLE, game.gameState);
		assertTrue(game.touchFeedback.isVisible());
	}

	@Test
	public void infoPanelAndItsButtons() {
		final GameActivity game = withSidePanel(1);
		// In from the side panel opens the info panel in STATE_FEEDBACK after 3 s, and a second
		// tap closes it back to STATE_SELECTING.
		Screens.tap(game, game.inButton);
		Screens.run(3);
		assertTrue(game.messageEntity.isVisible());
		assertEquals(game.STATE_FEEDBACK, game.gameState);
		Screens.tap(game, game.inButton);
		Screens.run(0.35);
		assertFalse(game.messageEntity.isVisible());
		assertEquals(game.STATE_SELECTING, game.gameState);

		// Crow: back to the side panel.
		Screens.tap(game, game.inButton);
		Screens.run(3);
		final int clicks = game.clickSound.getPlayCount();
		Screens.tap(game, Screens.child(game.messageEntity, CrowButton.class, 0));
		Screens.run(0.2);
		assertEquals(clicks + 1, game.clickSound.getPlayCount());
		// Mid-pulse, the Crow button is scaled above 1.
		assertTrue(Screens.child(game.messageEntity, CrowButton.class, 0).s() > 1);
		Screens.run(1.2);
		// After 1.4 s in all, only the info panel is closed and the side panel stays.
		assertFalse(game.messageEntity.isVisible());
		assertTrue(game.menuPanel.isVisible());
		assertEquals(game.STATE_SELECTING, game.gameState);

		// TwoWay: back to the game.
		Screens.tap(game, game.inButton);
		Screens.run(3);
		// TwoWay closes both panels, ending in STATE_IDLE.
		Screens.tap(game, Screens.child(game.messageEntity, TwoWayButton.class, 0));
		Screens.run(1.4);
		assertFalse(game.messageEntity.isVisible());
		assertFalse(game.menuPanel.isVisible());
		assertEquals(game.STATE_IDLE, game.gameState);

		// Feedback: the level starts again.
		Screens.tap(game, opButton(game));
		Screens.run(0.7);
		Screens.tap(game, game.inButton);
		Screens.run(3);
		Screens.tap(game, Screens.child(game.messageEntity, FeedbackButton.class, 0));
		Screens.run(1.4);
		// The Feedback button ends with a new GameActivity started and the old one finishing.
		assertEquals(GameActivity.class.getName(), Screens.nextStarted(game));
		assertTrue(game.isFinishing());
	}

	@Test
	public void viewButtonZoomsOutToTheFieldAndBack() {
		final GameActivity game = play(1);
		final ZoomButton view = Screens.child(game.pausePanel, ZoomButton.class, 0);
		Screens.tap(game, view);
		Screens.run(2);
		// 480 is the overview centre, the zoom factor 0.667 comes from the zoom-out, and tile 0
		// marks the overview.
		assertEquals(480, game.mainCamera.getCenterX(), 1);
		assertEquals(0.667f, game.mainCamera.getZoomFactor(), 0.001);
		assertEquals(0, view.getCurrentTileIndex());
		assertEquals(game.stateReady, game.gameState);

		Screens.tap(game, view);
		Screens.run(2);
		// The second tap returns to the rest centre 320 at zoom 1.
		assertEquals(320, game.mainCamera.getCenterX(), 1);
		assertEquals(1, game.mainCamera.getZoomFactor(), 0.001);
		assertEquals(game.stateReady, game.gameState);
	}
}
