// Stand-in for the engine's BitmapTextureAtlas: its size and options only; no GL texture.
package org.anddev.andengine.opengl.a.c.a;

public class a_2 {
	private final int width;
	private final int height;
	private final org.anddev.andengine.opengl.a.c_2 options;

	public a_2(int width, int height, org.anddev.andengine.opengl.a.c_2 options) {
		this.width = width;
		this.height = height;
		this.options = options;
	}
}
