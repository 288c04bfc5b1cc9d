// Stand-in for the engine's TextureRegion: the asset path and the image's size.
package org.anddev.andengine.opengl.a.d;

public class b {
	private final String assetPath;
	private final int width;
	private final int height;

	public b(String assetPath, int width, int height) {
		this.assetPath = assetPath;
		this.width = width;
		this.height = height;
	}

	/** getWidth */
	public int b() {
		return width;
	}

	/** getHeight */
	public int c() {
		return height;
	}

	public String getAssetPath() {
		return assetPath;
	}

	@Override
	public String toString() {
		return "TextureRegion " + assetPath + " " + width + "x" + height;
	}
}
