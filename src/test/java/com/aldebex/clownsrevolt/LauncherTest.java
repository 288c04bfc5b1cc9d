/*
 * Checks the app's way in from the launcher. It asks the package manager which activity answers
 * the main launcher intent for this package and requires exactly one. It then builds that activity
 * with the same intent and runs two seconds of the main looper's clock, so the screen's timed
 * hand-off starts the overview and finishes the screen.
 */
package com.aldebex.clownsrevolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Build, start: the manifest's launcher intent starts the opening screen, which opens the overview. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherStartsTheOpeningScreenWhichOpensTheOverview() throws Exception {
		final String app = RuntimeEnvironment.getApplication().getPackageName();
		// setPackage with this app's name keeps the query to this app's own manifest, so only its
		// activities can answer and the count can be one.
		final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app);
		final List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0);
		assertEquals(1, found.size());
		final String name = found.get(0).activityInfo.name;
		assertEquals(AClownActivity.class.getName(), name);

		// Class.forName on the resolved name, rather than a class literal, starts whatever the
		// manifest declares. setClassName gives the intent an explicit component, as a launcher
		// would.
		final Activity screen = Robolectric
				.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher.setClassName(app, name)).setup().get();
		// Two seconds is enough for the opening screen's delay before it opens the overview;
		// MenuOpeningTest puts that start at about two seconds.
		Screens.run(2);
		assertEquals(OverviewActivity.class.getName(), Screens.nextStarted(screen));
		assertTrue(screen.isFinishing());
	}
}
