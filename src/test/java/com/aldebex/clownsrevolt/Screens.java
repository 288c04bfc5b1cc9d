/*
 * Shared helpers for the screen tests. They build activities through Robolectric and advance the
 * main looper's clock by seconds, so animations and delayed starts run only when a test calls run.
 * Touches are given in scene coordinates, turned into view pixels through the camera, and sent to
 * the decor view so they take a device touch's path. Lookups find scene children by type and
 * order, open the app's settings file and read private fields by reflection.
 */
package com.aldebex.clownsrevolt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers: screens started as the program starts them, the clock, and touches given through
 * the screen's view at scene points.
 */
final class Screens {
	private Screens() {
	}

	static <T extends Activity> T open(Class<T> type) {
		// Robolectric's setup runs the activity through create, start and resume and makes it
		// visible.
		final T activity = Robolectric.buildActivity(type).setup().get();
		// The 0.1 s run here is part of every test's timing; the times a test runs add on to it.
		run(0.1);
		return activity;
	}

	static <T extends Activity> ActivityController<T> controller(Class<T> type) {
		// Returns the controller rather than the activity, so a test can pause and resume the
		// screen.
		final ActivityController<T> controller = Robolectric.buildActivity(type).setup();
		run(0.1);
		return controller;
	}

	static void run(double seconds) {
		// The cast cuts off fractions of a millisecond, so a time below one millisecond advances
		// the clock by nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** One touch action at a scene point, through the decor view and the camera. */
	static void touch(BaseGameActivity activity, int action, float sceneX, float sceneY) {
		final org.anddev.andengine.e.b.b camera = activity.a_3.getCamera();
		final View view = activity.getWindow().getDecorView();
		// Dividing by the zoom factor gives the scene width the camera shows; at zoom 1 it is the
		// camera's width itself.
		final float visibleWidth = camera.getWidth() / camera.getZoomFactor();
		final float visibleHeight = camera.getHeight() / camera.getZoomFactor();
		// Scene point to pixels, relative to the visible area's left edge. For example, a camera
		// centred at 320, showing 640 scene units on a 1280-pixel view, turns scene x 160 into
		// (160 - 320 + 320) * 1280 / 640 = 320 pixels.
		final float x = (sceneX - camera.getCenterX() + visibleWidth / 2) * view.getWidth() / visibleWidth;
		final float y = (sceneY - camera.getCenterY() + visibleHeight / 2) * view.getHeight() / visibleHeight;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		// recycle hands the event back to the platform's pool once it has been dispatched.
		event.recycle();
	}

	static void press(BaseGameActivity activity, org.anddev.andengine.f.d.b shape) {
		touch(activity, MotionEvent.ACTION_DOWN, shape.f()[0], shape.f()[1]);
	}

	static void release(BaseGameActivity activity, org.anddev.andengine.f.d.b shape) {
		touch(activity, MotionEvent.ACTION_UP, shape.f()[0], shape.f()[1]);
	}

	/** Press and release at the shape's centre. */
	static void tap(BaseGameActivity activity, org.anddev.andengine.f.d.b shape) {
		press(activity, shape);
		release(activity, shape);
	}

	static String nextStarted(Activity activity) {
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		// getNextStartedActivity removes the intent it returns, so a later call sees only a start
		// made after this one.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** The scene's n-th child of the given type. */
	static <T> T child(org.anddev.andengine.f.b_2 parent, Class<T> type, int n) {
		int found = 0;
		for (int i = 0; i < parent.getChildCount(); i++) {
			// found++ counts every match, and the comparison uses the count before this match, so
			// n = 0 returns the first match.
			if (type.isInstance(parent.getChild(i)) && found++ == n) {
				return type.cast(parent.getChild(i));
			}
		}
		// Absence is reported as an AssertionError, so a test can assert it with assertThrows.
		throw new AssertionError("no " + type.getSimpleName() + " #" + n);
	}

	/** The program's settings file. */
	static SharedPreferences prefs() {
		// Every test seeds and reads settings through this one file name.
		return RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
	}

	/** The back key pressed and released, as the device gives it to the activity. */
	static void back(Activity activity) {
		// Both the down and the up event are sent, as a device sends them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** A field that the screen keeps to itself (its music, for one). */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField searches only the owner's own class, not its superclasses, and
			// setAccessible lets a private field be read.
			final java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			// The cast is unchecked, so a wrong T shows up as a ClassCastException where the
			// caller uses the value.
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			// A reflection failure, such as an unknown field name, fails the test as an
			// AssertionError.
			throw new AssertionError(e);
		}
	}
}
