// Stand-in for the engine's Rectangle: a plain shape of the given size. No drawing.
package org.anddev.andengine.f.f;

public class a extends org.anddev.andengine.f.d.c {
	public a(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
