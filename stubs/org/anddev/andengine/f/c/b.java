// Stand-in for the engine's AnimatedSprite: steps through its tiles on engine updates.
package org.anddev.andengine.f.c;

public class b extends e {
	private long frameMs;
	private boolean loop;
	private a listener;
	private boolean running;
	private float elapsedMs;

	public b(float x, float y, org.anddev.andengine.opengl.a.d.d tiledTextureRegion) {
		super(x, y, tiledTextureRegion);
	}

	/** animate(frameMs, loop) from tile 0 */
	public void a(long frameMs, boolean loop) {
		a(frameMs, loop, null);
	}

	/** animate(frameMs, loop, listener) from tile 0 */
	public void a(long frameMs, boolean loop, a listener) {
		this.frameMs = Math.max(1L, frameMs);
		this.loop = loop;
		this.listener = listener;
		this.elapsedMs = 0f;
		this.running = true;
		b(0);
	}

	public boolean isAnimationRunning() {
		return running;
	}

	@Override
	protected void onUpdateSelf(float secondsElapsed) {
		if (!running) {
			return;
		}
		int count = Math.max(1, tileCount());
		elapsedMs += secondsElapsed * 1000f;
		long frame = (long) (elapsedMs / frameMs);
		if (frame < count) {
			b((int) frame);
		} else if (loop) {
			b((int) (frame % count));
		} else {
			b(count - 1);
			running = false;
			if (listener != null) {
				listener.a(this);
			}
		}
	}
}
