// Stand-in for the engine's TouchEvent: a touch in scene coordinates with its action.
package org.anddev.andengine.d.a;

public class a_2 {
	private final float x;
	private final float y;
	private final int action;

	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	/** getX (scene coordinates) */
	public float b() {
		return x;
	}

	/** getY (scene coordinates) */
	public float c() {
		return y;
	}

	/** getAction: a MotionEvent.ACTION_* value */
	public int e() {
		return action;
	}

	@Override
	public String toString() {
		return "TouchEvent action=" + action + " x=" + x + " y=" + y;
	}
}
