// Stand-in for the engine's Font: size and colour only; no glyphs.
package org.anddev.andengine.opengl.d;

public class e {
	private final String assetPath;
	private final float size;
	private final int color;

	e(String assetPath, float size, int color) {
		this.assetPath = assetPath;
		this.size = size;
		this.color = color;
	}

	public float getSize() {
		return size;
	}

	@Override
	public String toString() {
		return "Font " + assetPath + " size=" + size + " color=" + Integer.toHexString(color);
	}
}
