// Stand-in for the engine's TiledSprite: a sprite one tile in size showing a current tile index.
package org.anddev.andengine.f.c;

public class e extends org.anddev.andengine.f.d.c {
	private final org.anddev.andengine.opengl.a.d.d tiledTextureRegion;
	private int currentTile;

	public e(float x, float y, org.anddev.andengine.opengl.a.d.d tiledTextureRegion) {
		super(x, y, tiledTextureRegion.n(), tiledTextureRegion.o());
		this.tiledTextureRegion = tiledTextureRegion;
	}

	/** setCurrentTileIndex */
	public void b(int tileIndex) {
		currentTile = tileIndex;
	}

	public int getCurrentTileIndex() {
		return currentTile;
	}

	int tileCount() {
		return tiledTextureRegion.getTileCount();
	}

	@Override
	public String toString() {
		return super.toString() + " tile=" + currentTile + " region=" + tiledTextureRegion.getAssetPath();
	}
}
