// Stand-in for the engine's Sprite: no drawing; position, size (the region's), touch bounds only.
package org.anddev.andengine.f.c;

public class c extends org.anddev.andengine.f.d.c {
	private final org.anddev.andengine.opengl.a.d.b textureRegion;

	public c(float x, float y, org.anddev.andengine.opengl.a.d.b textureRegion) {
		super(x, y, textureRegion.b(), textureRegion.c());
		this.textureRegion = textureRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getTextureRegion() {
		return textureRegion;
	}

	@Override
	public String toString() {
		return super.toString() + " region=" + textureRegion.getAssetPath();
	}
}
