// Stand-in for the engine's FontFactory: checks that the font asset exists; no glyphs.
package org.anddev.andengine.opengl.d;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String assetBasePath) {
		basePath = assetBasePath == null ? "" : assetBasePath;
	}

	/** createFromAsset */
	public static e a(org.anddev.andengine.opengl.a.c.a.a_2 atlas, Context context, String name, float size,
			boolean antiAlias, int color) {
		// The atlas and antiAlias arguments are ignored, unlike the engine's factory, which
		// renders glyphs into the given atlas.
		String path = basePath + name;
		try {
			InputStream in = context.getAssets().open(path);
			in.close();
		} catch (IOException ex) {
			throw new IllegalArgumentException("Cannot open font asset: " + path, ex);
		}
		return new e(path, size, color);
	}
}
