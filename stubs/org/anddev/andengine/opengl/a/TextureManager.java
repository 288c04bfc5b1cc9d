// Stand-in for the engine's TextureManager: keeps the list of loaded atlases; no GL.
package org.anddev.andengine.opengl.a;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
	private final List<org.anddev.andengine.opengl.a.c.a.a_2> textures = new ArrayList<>();

	/** loadTexture */
	public void a(org.anddev.andengine.opengl.a.c.a.a_2 texture) {
		if (!textures.contains(texture)) {
			textures.add(texture);
		}
	}
}
