// Stand-in for the engine's RatioResolutionPolicy: stores the ratio only.
package org.anddev.andengine.e.a.a;

public class c implements IResolutionPolicy {
	private final float width;
	private final float height;

	public c(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
