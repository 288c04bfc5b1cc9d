// Stand-in for the engine's Sound: makes no sound; counts how often it was played.
package org.anddev.andengine.c.a;

public class b {
	private final String assetPath;
	private int playCount;

	b(String assetPath) {
		this.assetPath = assetPath;
	}

	/** play */
	public void d() {
		playCount++;
	}

	/** isPlaying: a sound is never reported as playing. */
	public boolean c() {
		return false;
	}

	public int getPlayCount() {
		return playCount;
	}

	@Override
	public String toString() {
		return "Sound " + assetPath + " plays=" + playCount;
	}
}
