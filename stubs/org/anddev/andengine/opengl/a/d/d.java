// Stand-in for the engine's TiledTextureRegion: the asset path, the image's size and its tile grid.
package org.anddev.andengine.opengl.a.d;

public class d {
	private final String assetPath;
	private final int width;
	private final int height;
	private final int columns;
	private final int rows;

	public d(String assetPath, int width, int height, int columns, int rows) {
		if (columns <= 0 || rows <= 0) {
			throw new IllegalArgumentException("Bad tile grid " + columns + "x" + rows + " for " + assetPath);
		}
		this.assetPath = assetPath;
		this.width = width;
		this.height = height;
		this.columns = columns;
		this.rows = rows;
	}

	/** getWidth (whole image) */
	public int b() {
		return width;
	}

	/** getHeight (whole image) */
	public int c() {
		return height;
	}

	/** getTileWidth */
	public int n() {
		return width / columns;
	}

	/** getTileHeight */
	public int o() {
		return height / rows;
	}

	public int getTileCount() {
		return columns * rows;
	}

	public String getAssetPath() {
		return assetPath;
	}

	@Override
	public String toString() {
		return "TiledTextureRegion " + assetPath + " " + width + "x" + height + " " + columns + "x" + rows;
	}
}
