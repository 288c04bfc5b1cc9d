// Stand-in for the engine's ColorBackground: stores the colour only.
package org.anddev.andengine.f.a.a;

public class a {
	private final float red;
	private final float green;
	private final float blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public String toString() {
		return "ColorBackground " + red + "," + green + "," + blue;
	}
}
