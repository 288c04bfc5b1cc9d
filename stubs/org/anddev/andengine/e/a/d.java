// Stand-in for the engine's EngineOptions: keeps the camera; the other options are stored only.
package org.anddev.andengine.e.a;

import org.anddev.andengine.e.a.a.IResolutionPolicy;

/**
 * Only the camera and touch options can be read back here; the engine's EngineOptions also has
 * getters for the other options.
 */
public class d {
	private final boolean fullscreen;
	private final a_2 orientation;
	private final IResolutionPolicy resolutionPolicy;
	private final org.anddev.andengine.e.b.b camera;
	private final TouchOptions touchOptions = new TouchOptions();
	private boolean needsSound;
	private boolean needsMusic;

	public d(boolean fullscreen, a_2 orientation, IResolutionPolicy resolutionPolicy,
			org.anddev.andengine.e.b.b camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	/** setNeedsSound */
	public d a(boolean needsSound) {
		this.needsSound = needsSound;
		return this;
	}

	/** setNeedsMusic */
	public d b(boolean needsMusic) {
		this.needsMusic = needsMusic;
		return this;
	}

	/** getTouchOptions */
	public TouchOptions a() {
		return touchOptions;
	}

	public org.anddev.andengine.e.b.b getCamera() {
		return camera;
	}
}
