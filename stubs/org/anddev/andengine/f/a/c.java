// Stand-in for the engine's Scene.IOnSceneTouchListener (declared only; the stand-in never calls it).
package org.anddev.andengine.f.a;

public interface c {
	boolean a(e scene, org.anddev.andengine.d.a.a_2 touchEvent);
}
