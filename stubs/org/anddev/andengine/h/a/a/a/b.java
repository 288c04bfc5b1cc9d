// Stand-in for the engine's Vector2Pool: hands out new vectors (no pooling).
package org.anddev.andengine.h.a.a.a;

import com.badlogic.gdx.math.Vector2;

public class b {
	/**
	 * Every call returns a new Vector2, unlike the engine's Vector2Pool, which hands out recycled
	 * vectors from its pool.
	 */
	public static Vector2 a(float x, float y) {
		return new Vector2(x, y);
	}
}
