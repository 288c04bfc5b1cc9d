/*
 * Robolectric tests that open GameActivity on chosen levels through Screens and step its clock
 * with Screens.run. play stores the level and marks its hint as seen, so the screen reaches
 * STATE_IDLE. dataOf and bodyOfType reach bodies through their GameObjectData user data, and
 * shootAt fires and steers the ball onto a target. GameShotTest and GamePanelsTest reuse these
 * helpers.
 */
package com.aldebex.clownsrevolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game screen builds its level: from the file, with its bodies, characters and moving parts;
 * the intro hint; and every level of the game can be loaded and won.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLevelTest {

	/** The game screen on a level whose hint has already been seen, built and ready. */
	static GameActivity play(int level) {
		// Setting lastlevelmessage to the same level marks its hint as seen, so the intro does not
		// hold the state.
		Screens.prefs().edit().putInt("level", level).putInt("lastlevelmessage", level).commit();
		final GameActivity game = Screens.open(GameActivity.class);
		// The tests treat 0.6 s of game time as enough for the level to be built.
		Screens.run(0.6);
		return game;
	}

	static GameObjectData dataOf(Body body) {
		return (GameObjectData) body.getUserData();
	}

	static Body bodyOfType(GameActivity game, String type) {
		final com.badlogic.gdx.utils.Array<Body> bodies = new com.badlogic.gdx.utils.Array<Body>();
		// getBodies fills the array with every body, walls included. The instanceof test skips
		// bodies whose user data is a WallBody or null.
		game.physicsWorld.getWorld().getBodies(bodies);
		for (Body body : bodies) {
			if (body.getUserData() instanceof GameObjectData && dataOf(body).type.equals(type)) {
				return body;
			}
		}
		// Failing here makes a missing type fail at the lookup rather than later with a null.
		throw new AssertionError("no " + type);
	}

	@Test
	public void levelLoadsFromItsFile() {
		final GameActivity game = play(1);

		// level/cr1.lvl: 5 shots, a ringmaster, a box and a floating box.
		assertEquals(game.STATE_IDLE, game.gameState);
		assertTrue(game.canShoot);
		assertEquals(5, game.shotsLeft);
		assertEquals(" 5", game.shotsLabel.getText());
		assertEquals(1, game.livesLeft);
		assertTrue(game.hasRing);
		assertEquals("ringm1", dataOf(game.ringBody).kind);
		// The ringmaster stands on the ground (top 352 px): its 56 px sprite reaches down to it.
		final org.anddev.andengine.f.c.c ringmaster = dataOf(game.ringBody).sprite;
		// The first value of f() must be 15 * 32 = 480, within 1.
		assertEquals(15 * 32, ringmaster.f()[0], 1);
		assertEquals(352, ringmaster.o() + ringmaster.c(), 2);
		assertEquals("wall", ((WallBody) game.wallBody.getUserData()).name);
	}

	@Test
	public void strongmanGetsHisSpareBodiesAndMovingPartsTheirTimers() {
		// Level 3: a strongman; level 9: box6color, which moves left and right.
		final GameActivity strong = play(3);
		Screens.run(0.1);
		final GameObjectData data = dataOf(strong.strongBody);
		assertSame(strong.strongBody, data.bodyOne);
		assertNotNull(data.bodyTwo);
		assertNotNull(data.bodyThree);
		assertFalse(data.bodyTwo.isActive());
		// The spare body is parked inactive at x -500.
		assertEquals(-500, data.bodyTwo.getPosition().x, 0.01);
		assertFalse(strong.hasStrong);

		// A second screen is opened on level 9.
		final Body box = bodyOfType(play(9), "box6color");
		assertNotNull(dataOf(box).handler);
		final float x = box.getPosition().x;
		Screens.run(0.5);
		// Half a second must move the box more than 0.2, which shows its handler drives it.
		assertTrue(Math.abs(box.getPosition().x - x) > 0.2f);
	}

	@Test
	public void missingLevelFileFailsLoudly() {
		// Level 51 is one past the 50 levels the last test loads.
		Screens.prefs().edit().putInt("level", 51).putInt("lastlevelmessage", 51).commit();
		Screens.controller(GameActivity.class);
		// The exception is expected while time runs and the level loads, not when the screen is
		// created.
		assertThrows(IllegalStateException.class, () -> Screens.run(0.6));
	}

	@Test
	public void introHintShowsOnceForItsLevels() {
		// The first run of level 1: no hint has been seen yet.
		Screens.prefs().edit().putInt("level", 1).commit();
		final GameActivity game = Screens.open(GameActivity.class);
		Screens.run(0.6);
		assertEquals(game.stateIntro, game.gameState);
		// 2.6 s more moves the intro to STATE_MESSAGE and records level 1 as its seen hint.
		Screens.run(2.6);
		assertEquals(game.STATE_MESSAGE, game.gameState);
		assertTrue(game.messageEntity.isVisible());
		assertEquals(1, Screens.prefs().getInt("lastlevelmessage", 0));

		Screens.run(1);
		Screens.tap(game, Screens.child(game.messageEntity, OkButton.class, 0));
		assertFalse(game.messageEntity.isVisible());
		assertEquals(game.STATE_IDLE, game.gameState);

		// The same level again, or a level without a hint, starts ready at once.
		assertEquals(game.STATE_IDLE, play(1).gameState);
		// Level 11 with lastlevelmessage 1 ends its 3.5 s wait in STATE_IDLE, so it has no hint.
		Screens.prefs().edit().putInt("level", 11).putInt("lastlevelmessage", 1).commit();
		final GameActivity noHint = Screens.open(GameActivity.class);
		Screens.run(3.5);
		assertEquals(noHint.STATE_IDLE, noHint.gameState);
	}

	/** Fires, then puts the ball just left of the target, flying at it, and lets the shot end. */
	static void shootAt(GameActivity game, Body target) {
		Screens.run(1); // the camera back at the cannon
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);
		// Placed 1 unit left of the target's centre at 15 units/s, the ball reaches the target
		// within a step or two, whatever the aim.
		game.ballBody.setTransform(target.getWorldCenter().x - 1, target.getWorldCenter().y, 0);
		game.ballBody.setLinearVelocity(15, 0);
		// Up to 80 tenths, or 8 s, covers the 6 s flight timer. The loop ends early once the
		// cannon is ready or the round is over.
		for (int tenth = 0; tenth < 80 && !game.canShoot && !game.roundOver; tenth++) {
			Screens.run(0.1);
		}
	}

	@Test
	public void everyLevelLoadsAndCanBeWon() {
		for (int level = 1; level <= 50; level++) {
			final GameActivity game = play(level);
			// livesLeft at the start counts the level's characters, so one shot per character must
			// be available.
			final int characters = game.livesLeft;
			assertTrue("level " + level, characters > 0 && game.shotsLeft >= characters);
			// Only these three characters are tried. A null one is absent from the level, and
			// shooting stops once the round is over.
			for (Body character : new Body[] { game.ringBody, game.lionBody, game.strongBody }) {
				if (character != null && !game.roundOver) {
					shootAt(game, character);
				}
			}
			// 1 is the code ShotEndCallback sets when no character is left.
			assertEquals("level " + level, 1, game.levelEndCode);
			assertTrue("level " + level, game.roundOver);
		}
	}
}
