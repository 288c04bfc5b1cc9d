// Stand-in for the engine's BaseGameActivity: creates the engine, loads resources and scene on the
// first resume, and runs the engine's update loop while resumed. No GL.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.anddev.andengine.opengl.d.FontManager;

public abstract class BaseGameActivity extends Activity {
	/** mEngine */
	public org.anddev.andengine.e.a_2 a_3;

	private boolean gameLoaded;

	/** onLoadEngine */
	public abstract org.anddev.andengine.e.a_2 k();

	/** onLoadResources */
	public abstract void l();

	/** onLoadScene */
	public abstract org.anddev.andengine.f.a.e m();

	/** onLoadComplete */
	public abstract void n();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a_3 = k();
		setContentView(new RenderView(this, a_3));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading starts on the first resume, without the engine's wait for window focus.
		if (!gameLoaded) {
			gameLoaded = true;
			l();
			a_3.setScene(m());
			n();
		}
		e();
		a_3.start();
	}

	@Override
	protected void onPause() {
		f();
		a_3.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (a_3 != null) {
			// Here the engine is only stopped, whereas the engine's activity interrupts the update
			// thread and calls onUnloadResources.
			a_3.stop();
		}
		super.onDestroy();
	}

	/** onResumeGame */
	public void e() {
	}

	/** onPauseGame */
	public void f() {
	}

	/** Stops the engine's update loop. */
	public void i() {
		if (a_3 != null) {
			a_3.stop();
		}
	}

	/** getFontManager */
	public FontManager b() {
		return a_3.getFontManager();
	}

	/** runOnUpdateThread */
	public void a(Runnable runnable) {
		a_3.runOnUpdateThread(runnable);
	}

	public void runOnUpdateThread(Runnable runnable) {
		a_3.runOnUpdateThread(runnable);
	}
}
