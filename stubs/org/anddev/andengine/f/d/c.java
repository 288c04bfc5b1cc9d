// Stand-in for the engine's Shape: an entity with a size that can be touched. No drawing.
package org.anddev.andengine.f.d;

import org.anddev.andengine.f.Entity;
import org.anddev.andengine.f.b_2;

public abstract class c extends Entity implements b {
	protected c(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	/** onAreaTouched: not handled by default. */
	@Override
	public boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float localX, float localY) {
		return false;
	}

	/** Centre in scene coordinates: positions and scales of this shape and its parents (no rotation). */
	@Override
	public float[] f() {
		float px = b() / 2;
		float py = c() / 2;
		for (b_2 node = this; node != null && !(node instanceof org.anddev.andengine.f.a.e);
				node = node.getParent()) {
			float hw = node.b() / 2;
			float hh = node.c() / 2;
			// Rotation is ignored here, whereas the engine's scene transform also applies it.
			px = node.n() + hw + (px - hw) * node.s();
			py = node.o() + hh + (py - hh) * node.getScaleY();
		}
		return new float[] { px, py };
	}
}
