// Stand-in for the engine's FontManager: keeps the list of loaded fonts; no GL.
package org.anddev.andengine.opengl.d;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
	private final List<e> fonts = new ArrayList<>();

	/** loadFont */
	public void a(e font) {
		if (!fonts.contains(font)) {
			fonts.add(font);
		}
	}
}
