// Stand-in for the engine's Engine: an update loop on the main looper (no GL), scene, camera, touch entry.
package org.anddev.andengine.e;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.a.SoundManager;
import org.anddev.andengine.c.b.MusicManager;
import org.anddev.andengine.opengl.a.TextureManager;
import org.anddev.andengine.opengl.d.FontManager;

public class a_2 {
	private static final long FRAME_MS = 16;

	private final org.anddev.andengine.e.a.d options;
	private final org.anddev.andengine.e.b.b camera;
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager();
	private final List<org.anddev.andengine.e.c.a_2> updateHandlers = new ArrayList<>();
	private final List<Runnable> queued = new ArrayList<>();
	private org.anddev.andengine.f.a.e scene;

	private Handler handler;
	private boolean running;
	private long lastUpdateMs = -1;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			// The first tick after start reports a fixed 1/60 s, where the engine measures the
			// time since start.
			float seconds = lastUpdateMs < 0 ? 1f / 60 : (now - lastUpdateMs) / 1000f;
			lastUpdateMs = now;
			onUpdate(seconds);
			if (running) {
				handler.postDelayed(this, FRAME_MS);
			}
		}
	};

	public a_2(org.anddev.andengine.e.a.d options) {
		this.options = options;
		this.camera = options.getCamera();
	}

	/** getTextureManager */
	public TextureManager h() {
		return textureManager;
	}

	/** getSoundManager */
	public SoundManager f() {
		return soundManager;
	}

	/** getMusicManager */
	public MusicManager g() {
		return musicManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	/** registerUpdateHandler */
	public void a(org.anddev.andengine.e.c.a_2 updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** unregisterUpdateHandler */
	public void b(org.anddev.andengine.e.c.a_2 updateHandler) {
		updateHandlers.remove(updateHandler);
	}

	public void setScene(org.anddev.andengine.f.a.e scene) {
		this.scene = scene;
	}

	public org.anddev.andengine.f.a.e getScene() {
		return scene;
	}

	public org.anddev.andengine.e.b.b getCamera() {
		return camera;
	}

	/** Queues the runnable for the start of the next update. */
	public void runOnUpdateThread(Runnable runnable) {
		// Queued work runs on the main looper at the next tick, not on a separate update thread as
		// in the engine.
		synchronized (queued) {
			queued.add(runnable);
		}
	}

	/** Starts the update loop (a Handler on the main looper, every 16 ms). */
	public void start() {
		if (running) {
			return;
		}
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		running = true;
		lastUpdateMs = -1;
		handler.postDelayed(tick, FRAME_MS);
	}

	/** Stops the update loop. */
	public void stop() {
		running = false;
		if (handler != null) {
			handler.removeCallbacks(tick);
		}
	}

	/** One engine update: queued runnables, update handlers, the scene, the camera. */
	public void onUpdate(float secondsElapsed) {
		List<Runnable> runnables;
		synchronized (queued) {
			runnables = new ArrayList<>(queued);
			queued.clear();
		}
		for (Runnable r : runnables) {
			r.run();
		}
		for (org.anddev.andengine.e.c.a_2 h : new ArrayList<>(updateHandlers)) {
			if (updateHandlers.contains(h)) {
				h.a(secondsElapsed);
			}
		}
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
		if (camera != null) {
			camera.a(secondsElapsed);
		}
	}

	/**
	 * Touch entry used by the view: converts view pixels to scene coordinates through the camera
	 * and hands the event to the scene. Returns whether a touch area took it.
	 */
	public boolean onTouchEvent(MotionEvent event, int viewWidth, int viewHeight) {
		if (scene == null) {
			return false;
		}
		// Converted here, ignoring rotation, where the engine converts through its camera; e.g. a
		// 480x320 camera centred at (240,160) at zoom 2 on a 960x640 view maps pixel (480,320) to
		// (240,160).
		float sceneX = event.getX();
		float sceneY = event.getY();
		if (camera != null) {
			float zoom = camera.getZoomFactor();
			float visW = camera.getWidth() / zoom;
			float visH = camera.getHeight() / zoom;
			float vw = viewWidth > 0 ? viewWidth : camera.getWidth();
			float vh = viewHeight > 0 ? viewHeight : camera.getHeight();
			sceneX = camera.getCenterX() - visW / 2 + event.getX() * visW / vw;
			sceneY = camera.getCenterY() - visH / 2 + event.getY() * visH / vh;
		}
		return scene.onSceneTouchEvent(
				new org.anddev.andengine.d.a.a_2(sceneX, sceneY, event.getActionMasked()));
	}
}
