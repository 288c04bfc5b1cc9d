// Stand-in for the engine's TextureOptions: only named presets; nothing is uploaded.
package org.anddev.andengine.opengl.a;

public class c_2 {
	/** BILINEAR_PREMULTIPLYALPHA */
	public static final c_2 f = new c_2();

	private c_2() {
	}
}
