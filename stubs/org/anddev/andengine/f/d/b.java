// Stand-in for the engine's IShape: an entity that is also a touch area.
package org.anddev.andengine.f.d;

public interface b extends org.anddev.andengine.f.b_2, org.anddev.andengine.f.a.a_2 {
	/** getSceneCenterCoordinates: {x, y} of the centre in scene coordinates. */
	float[] f();
}
