// Stand-in for the engine's MusicFactory: checks that the asset exists and returns a silent Music.
package org.anddev.andengine.c.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class a {
	private static String basePath = "";

	public static void a(String assetBasePath) {
		// Kept unchecked here; the engine's factory throws IllegalStateException unless the path
		// is empty or ends in '/'.
		basePath = assetBasePath == null ? "" : assetBasePath;
	}

	public static c a(MusicManager manager, Context context, String name) throws IOException {
		String path = basePath + name;
		InputStream in = context.getAssets().open(path);
		in.close();
		return new c(path);
	}
}
