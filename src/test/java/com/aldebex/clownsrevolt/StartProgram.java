/*
 * Finds the launcher activity through the package manager, builds it with Robolectric and then
 * steps the paused main looper one second at a time, so callbacks posted to that looper run only
 * inside those idle calls. After each step the current screen's shadow is asked for a started
 * activity. If there is one, the old controller is wound down and a new one is built from that
 * intent, so only one screen is driven at a time. Each opened screen and the last one get their
 * scene tree printed, one node per line, through each node's toString.
 */
package com.aldebex.clownsrevolt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;

import org.anddev.andengine.f.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start under Robolectric (README): the launcher activity of the manifest is started
 * as Android starts it, the clock runs for -Dseconds (8 by default), and every screen the program
 * opens is followed and its scene printed. Not part of the test run (mvn -Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

	@Test
	public void start() throws Exception {
		final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first match; a manifest with no launcher activity makes get(0) throw
		// IndexOutOfBoundsException.
		final ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		// setClassName changes launcher itself and returns it, giving the explicit component that
		// open() and the printout read.
		Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		ActivityController<? extends Activity> screen = open(intent);
		// Reads the system property; a missing or non-numeric value gives 8, and 0 or less skips
		// the loop so only the first screen is printed.
		final long seconds = Long.getLong("seconds", 8);
		for (int second = 1; second <= seconds; second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// Only one started intent is taken per step, so a screen that starts two in the same
			// second has just the first followed here.
			final Intent next = shadowOf(screen.get()).getNextStartedActivity();
			if (next != null) {
				System.out.println("\n" + second + " s: " + screen.get().getClass().getSimpleName() + " opens "
						+ next.getComponent().getShortClassName() + (screen.get().isFinishing() ? " and finishes" : ""));
				// The old screen is paused and stopped before the next is built; it is destroyed
				// only if it called finish, otherwise it stays stopped.
				screen.pause().stop();
				if (screen.get().isFinishing()) {
					screen.destroy();
				}
				screen = open(next);
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		print(screen.get(), seconds + " s");
	}

	private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
		final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		final ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		// Lets callbacks posted during setup run for 100 ms of clock before the scene is printed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		print(controller.get(), "opened");
		return controller;
	}

	private static void print(Activity activity, String when) {
		System.out.println("\n== " + activity.getClass().getSimpleName() + " (" + when + ")");
		// Every screen followed must extend BaseGameActivity, or this cast throws
		// ClassCastException.
		print(((BaseGameActivity) activity).a_3.getScene(), "  ");
	}

	private static void print(b_2 entity, String indent) {
		System.out.println(indent + entity);
		// Depth first in child order, each level indented two spaces more than its parent.
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChild(i), indent + "  ");
		}
	}
}
