/*
 * Robolectric tests of a shot on the game screen. They cover aiming by drag, the delayed launch
 * after Fire, each contact kind, the three ways a shot ends, and the result panel whose buttons
 * start the next screen. aim sends a down, move and up touch around the cannon, waitForShotEnd
 * steps time until the cannon is ready or the round is over, and shootBall sets the ball just left
 * of a target with gravity off.
 */
package com.aldebex.clownsrevolt;

import static com.aldebex.clownsrevolt.GameLevelTest.bodyOfType;
import static com.aldebex.clownsrevolt.GameLevelTest.dataOf;
import static com.aldebex.clownsrevolt.GameLevelTest.play;
import static com.aldebex.clownsrevolt.GameLevelTest.shootAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Aim, fire, hits, the end of a shot and of a round, and the result panel.
 */
@RunWith(RobolectricTestRunner.class)
public class GameShotTest {

	/** Drags over the field from the cannon's centre by (dx, dy). */
	static void aim(GameActivity game, float dx, float dy) {
		final float[] cannon = game.cannonSprite.f();
		// The down point is halfway along the drag. The move and up events end at (dx, dy) from
		// the cannon, and that end point is what the expected numbers use.
		Screens.touch(game, MotionEvent.ACTION_DOWN, cannon[0] + dx / 2, cannon[1] + dy / 2);
		Screens.touch(game, MotionEvent.ACTION_MOVE, cannon[0] + dx, cannon[1] + dy);
		Screens.touch(game, MotionEvent.ACTION_UP, cannon[0] + dx, cannon[1] + dy);
	}

	static void waitForShotEnd(GameActivity game) {
		// Same bound as shootAt: up to 80 tenths of a second.
		for (int tenth = 0; tenth < 80 && !game.canShoot && !game.roundOver; tenth++) {
			Screens.run(0.1);
		}
	}

	@Test
	public void dragAimsTheCannon() {
		final GameActivity game = play(1);
		// (60, -60) gives atan2(-60, 60) = -45 degrees and a distance of sqrt(60² + 60²) = 84.85.
		aim(game, 60, -60);
		assertEquals(-45, game.shotAngle, 0.5);
		// power = distance * "touch" (2 by default) / 20
		assertEquals(84.85f * 2 / 20, game.launchPower, 0.05);
		assertEquals(-45, game.cannonSprite.p(), 0.5);
		assertEquals(" 45", game.angleLabel.getText());
		assertEquals(" 85", game.powerLabel.getText());

		// The angle stays between straight up and level; the power is capped.
		aim(game, -60, -60);
		assertEquals(-90, game.shotAngle, 0.01);
		aim(game, 200, 40);
		assertEquals(0, game.shotAngle, 0.01);
		assertEquals(12, game.launchPower, 0.01);
	}

	@Test
	public void fireLaunchesTheBallOnce() {
		final GameActivity game = play(1);
		aim(game, 60, -60);
		Screens.tap(game, game.fireButton);
		// The shot is counted at once, but the ball is made only after a delay.
		assertEquals(4, game.shotsLeft);
		assertEquals(" 4", game.shotsLabel.getText());
		assertNull(game.ballBody);

		Screens.run(0.35);
		assertNotNull(game.ballBody);
		// By 0.35 s the ball exists and the launch sound has played once.
		assertEquals(1, game.launchSound.getPlayCount());
		// Launched along the aimed angle, up and to the right.
		assertTrue(game.ballBody.getLinearVelocity().x > 0);
		// For a -45 degree aim, vy equals -vx within 0.5.
		assertEquals(-game.ballBody.getLinearVelocity().x, game.ballBody.getLinearVelocity().y, 0.5);

		// A second Fire during the flight is ignored: shotsLeft stays 4.
		Screens.tap(game, game.fireButton);
		Screens.run(0.5);
		assertEquals(4, game.shotsLeft);
		// The camera follows the ball over the field.
		Screens.run(1);
		// 320 is the camera's rest centre, and following the ball moves it right.
		assertTrue(game.mainCamera.getCenterX() > 320);
	}

	@Test
	public void hitCharacterCountsOnceAndPlaysItsAnimation() {
		final GameActivity game = play(20); // a ringmaster and a strongman
		assertEquals(2, game.livesLeft);
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);
		final Body strongman = game.strongBody;
		// Two hits within 0.4 s take only one life from livesLeft; the character's own lives still
		// count both.
		for (int hit = 0; hit < 2; hit++) {
			game.ballBody.setTransform(strongman.getWorldCenter().x - 1, strongman.getWorldCenter().y, 0);
			game.ballBody.setLinearVelocity(15, 0);
			Screens.run(0.2);
		}
		assertEquals(1, game.livesLeft);
		assertTrue(dataOf(strongman).lives >= 2);
		boolean animation = false;
		// The animation is found by scanning the scene's children for the strongman texture path.
		for (int i = 0; i < game.mainScene.getChildCount(); i++) {
			animation |= game.mainScene.getChild(i).toString().contains("gfx/game/strongman.png");
		}
		assertTrue(animation);
		// The strongman swapped to his second body.
		assertTrue(dataOf(strongman).bodyTwo.isActive());
	}

	@Test
	public void contactOutcomesByKind() {
		final GameActivity game = play(1);
		// Adds a ballplus and a longbar to level 1 so all three contact kinds can be hit in one
		// flight.
		game.createLevelObject(17, 164, 0, "ballplus");
		game.createLevelObject(19, 164, 0, "longbar");
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);

		// stackball kind (the box of level 1): destroyed, its sprite goes, the drop animation plays.
		final Body box = bodyOfType(game, "stackbox");
		final org.anddev.andengine.f.c.c boxSprite = dataOf(box).sprite;
		shootBall(game, box);
		assertTrue(dataOf(box).destroyed);
		assertFalse(box.isActive());
		assertNull(boxSprite.getParent());
		// endSound plays once for the box's drop.
		assertEquals(1, game.endSound.getPlayCount());

		// ballplus: a bonus of 3 to 6 points, kept in the session score.
		final Body bonus = bodyOfType(game, "ballplus");
		shootBall(game, bonus);
		assertTrue(dataOf(bonus).destroyed);
		final int points = Screens.prefs().getInt("sessionscore", 0);
		assertTrue(points >= 3 && points <= 6);
		// The score label pads the points with nine spaces.
		assertEquals("         " + points, game.scoreLabel.getText());

		// stacknone: a shock where the ball is, and the step sound; the bar stays.
		final Body bar = bodyOfType(game, "longbar");
		shootBall(game, bar);
		assertFalse(dataOf(bar).destroyed);
		assertEquals(1, game.stepSound.getPlayCount());

		// stackground falling on the ground during a shot, and anything outside the field.
		game.createLevelObject(25, 166, 0, "hexagon");
		game.createLevelObject(8, 166, 0, "stackcage");
		// 1.5 s lets the hexagon land on the ground during the shot and the cage be destroyed.
		Screens.run(1.5);
		assertTrue(dataOf(bodyOfType(game, "hexagon")).destroyed);
		assertTrue(game.objectWallSound.getPlayCount() > 0);
		assertTrue(dataOf(bodyOfType(game, "stackcage")).destroyed);
	}

	private static void shootBall(GameActivity game, Body target) {
		// 1.2 units at 12 units/s reaches the target's centre in 0.1 s. With gravity 0 the ball
		// stays level, and 0.15 s covers the contact.
		game.ballBody.setTransform(target.getWorldCenter().x - 1.2f, target.getWorldCenter().y, 0);
		game.ballBody.setLinearVelocity(12, 0);
		game.ballBody.setGravityScale(0);
		Screens.run(0.15);
	}

	@Test
	public void shotEndsOnceByWallEdgeOrTimer() {
		final GameActivity game = play(1);
		// The wall: ball, connector and sprite go, and the cannon is ready again.
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);
		final org.anddev.andengine.f.c.c ball = game.ballSprite;
		// At x 2, moving left at 10, the ball runs into the side wall within the 1 s wait.
		game.ballBody.setTransform(2, 5, 0);
		game.ballBody.setLinearVelocity(-10, 0);
		Screens.run(1);
		assertNull(game.ballBody);
		assertNull(ball.getParent());
		// The physics connector lookup for the old ball sprite now returns null.
		assertNull(game.physicsWorld.a().a(ball));
		assertTrue(game.canShoot);
		assertEquals(game.STATE_IDLE, game.gameState);
		assertEquals(4, game.shotsLeft);

		// Past the field's edge.
		Screens.run(1);
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);
		// At x 29, moving right, the ball leaves the field.
		game.ballBody.setTransform(29, 5, 0);
		game.ballBody.setLinearVelocity(10, 0);
		Screens.run(1);
		assertTrue(game.canShoot);

		// The flight timer (6 s), and only its own shot's.
		Screens.run(1);
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);
		// Held still with no gravity, only the 6 s flight timer can end this shot. At 5.35 s after
		// Fire it is still flying, and by 7.05 s it has ended.
		game.ballBody.setGravityScale(0);
		game.ballBody.setLinearVelocity(0, 0);
		Screens.run(5);
		assertFalse(game.canShoot);
		Screens.run(1.7);
		assertTrue(game.canShoot);
		// Three shots fired from 5 leave 2.
		assertEquals(2, game.shotsLeft);
	}

	@Test
	public void pendingInterruptAndBodyCheckRunOnce() {
		final GameActivity game = play(1);
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);
		// The flags are set directly during the flight. After 1 s the shot has ended and
		// bodyCheckPending is cleared.
		game.pendingBonusThree = true;
		game.bodyToCheck = game.ringBody;
		game.bodyCheckPending = true;
		Screens.run(1);
		assertTrue(game.canShoot);
		assertFalse(game.bodyCheckPending);

		// The next shot flies on.
		Screens.run(1);
		Screens.tap(game, game.fireButton);
		Screens.run(0.35);
		game.ballBody.setGravityScale(0);
		game.ballBody.setLinearVelocity(0, 0);
		Screens.run(1);
		// The stale flags do not end the next, motionless shot: after 1 s it is still flying.
		assertFalse(game.canShoot);
	}

	@Test
	public void roundWonOrLostEndsInTheResultPanel() {
		final GameActivity won = play(1);
		shootAt(won, won.ringBody);
		// 4 s lets the end of the round reach STATE_ROUND_OVER and show the result panel.
		Screens.run(4);
		assertEquals(won.STATE_ROUND_OVER, won.gameState);
		assertTrue(won.resultPanel.isVisible());
		assertFalse(won.pausePanel.isVisible());
		assertTrue(Screens.child(won.resultPanel, NextLevelButton.class, 0).isVisible());
		assertEquals(1, won.levelPassedSound.getPlayCount());

		final GameActivity lost = play(1);
		// One shot, at a box rather than a character, leaves characters standing, so the round
		// ends lost.
		lost.shotsLeft = 1;
		shootAt(lost, bodyOfType(lost, "stackbox2"));
		Screens.run(4);
		assertTrue(lost.resultPanel.isVisible());
		assertFalse(Screens.child(lost.resultPanel, NextLevelButton.class, 0).isVisible());
		assertEquals(0, lost.levelPassedSound.getPlayCount());
	}

	@Test
	public void resultPanelButtonsLeadOn() {
		final GameActivity game = play(1);
		shootAt(game, game.ringBody);
		Screens.run(4);
		final int clicks = game.clickSound.getPlayCount();
		final NextLevelButton next = Screens.child(game.resultPanel, NextLevelButton.class, 0);
		Screens.tap(game, next);
		Screens.run(0.45);
		assertEquals(clicks + 1, game.clickSound.getPlayCount());
		// At 0.45 s the Next button is turned 180 and the click has played. 0.6 s later level 2 is
		// stored and GameActivity restarts.
		assertEquals(180, next.p(), 0.01);
		Screens.run(0.6);
		assertEquals(2, Screens.prefs().getInt("level", 0));
		assertEquals(GameActivity.class.getName(), Screens.nextStarted(game));
		assertTrue(game.isFinishing());

		// The same finishing screen is used to tap the other result buttons, each of which starts
		// its own screen.
		Screens.tap(game, Screens.child(game.resultPanel, ReplayButton.class, 0));
		Screens.run(1.1);
		assertEquals(GameActivity.class.getName(), Screens.nextStarted(game));
		Screens.tap(game, Screens.child(game.resultPanel, LevelButton.class, 0));
		Screens.run(1.1);
		assertEquals(LevelActivity.class.getName(), Screens.nextStarted(game));
		Screens.tap(game, Screens.child(game.resultPanel, HomeButton.class, 0));
		Screens.run(1.1);
		assertEquals(SplashScreenActivity.class.getName(), Screens.nextStarted(game));
	}

	@Test
	public void nextLevelRaisesUnlockOnlyAtTheEdgeAndWrapsAfterFifty() {
		final GameActivity game = play(1);
		// The round-over state and panel visibility are set by hand instead of playing a round.
		game.gameState = game.STATE_ROUND_OVER;
		game.resultPanel.a(true);
		game.pausePanel.a(false);
		final NextLevelButton next = Screens.child(game.resultPanel, NextLevelButton.class, 0);
		// With unlockmax 5: the current level, then the stored level and unlockmax after Next.
		final int[][] cases = { { 3, 4, 5 }, { 5, 6, 6 }, { 50, 1, 5 } };
		for (int i = 0; i < cases.length; i++) {
			// Both the preference and unlockMaxLevel are reset before each case, so one case's
			// raise does not carry into the next.
			Screens.prefs().edit().putInt("unlockmax", 5).commit();
			game.unlockMaxLevel = 5;
			game.currentLevel = cases[i][0];
			Screens.tap(game, next);
			assertEquals(cases[i][1], Screens.prefs().getInt("level", 0));
			assertEquals(cases[i][2], Screens.prefs().getInt("unlockmax", 0));
		}
	}
}
