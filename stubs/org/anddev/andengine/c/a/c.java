// Stand-in for the engine's SoundFactory: checks that the asset exists and returns a silent Sound.
package org.anddev.andengine.c.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class c {
	private static String basePath = "";

	public static void a(String assetBasePath) {
		// Kept unchecked here; the engine's factory throws IllegalStateException unless the path
		// is empty or ends in '/'.
		basePath = assetBasePath == null ? "" : assetBasePath;
	}

	public static b a(SoundManager manager, Context context, String name) throws IOException {
		String path = basePath + name;
		InputStream in = context.getAssets().open(path);
		in.close();
		return new b(path);
	}
}
