// Stand-in for the engine's Scene.ITouchArea: receives touches that hit it (local coordinates).
package org.anddev.andengine.f.a;

/**
 * The engine's ITouchArea also declares contains; the scene does the hit test itself in this stub.
 */
public interface a_2 {
	/** onAreaTouched: local x/y relative to the area's unscaled top-left. */
	boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float localX, float localY);
}
