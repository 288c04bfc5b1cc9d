// Stand-in for the engine's Music: makes no sound; tracks playing state and a position clock.
package org.anddev.andengine.c.b;

import android.media.MediaPlayer;
import android.os.SystemClock;

public class c {
	private final String assetPath;
	private boolean looping;
	private boolean playing;
	private long positionMs;
	private long startedAt;
	private Player player;

	c(String assetPath) {
		this.assetPath = assetPath;
	}

	/** setLooping */
	public void a(boolean loop) {
		// Stored only; this clock has no track end, so the position keeps growing whether or not
		// looping is set.
		looping = loop;
	}

	/** play */
	public void f() {
		if (!playing) {
			playing = true;
			startedAt = SystemClock.uptimeMillis();
		}
	}

	/** pause */
	public void h() {
		if (playing) {
			positionMs += SystemClock.uptimeMillis() - startedAt;
			playing = false;
		}
	}

	/** isPlaying */
	public boolean c() {
		return playing;
	}

	/** getMediaPlayer: a MediaPlayer whose position is this stand-in's clock. */
	public MediaPlayer d() {
		// Only position, seeking and isPlaying of this player follow the clock; its other calls
		// reach the plain MediaPlayer.
		if (player == null) {
			player = new Player();
		}
		return player;
	}

	int position() {
		long p = positionMs;
		if (playing) {
			p += SystemClock.uptimeMillis() - startedAt;
		}
		return (int) p;
	}

	void seek(int ms) {
		positionMs = Math.max(0, ms);
		if (playing) {
			startedAt = SystemClock.uptimeMillis();
		}
	}

	@Override
	public String toString() {
		return "Music " + assetPath + (playing ? " playing" : " paused") + (looping ? " looping" : "");
	}

	/** MediaPlayer whose position comes from the Music's own clock. */
	private class Player extends MediaPlayer {
		@Override
		public int getCurrentPosition() {
			return position();
		}

		@Override
		public void seekTo(int msec) {
			seek(msec);
		}

		@Override
		public boolean isPlaying() {
			return playing;
		}
	}
}
