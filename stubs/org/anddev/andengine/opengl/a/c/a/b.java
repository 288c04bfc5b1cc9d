// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory: regions sized from the real
// asset images (bounds only; no pixels are loaded).
package org.anddev.andengine.opengl.a.c.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String assetBasePath) {
		basePath = assetBasePath == null ? "" : assetBasePath;
	}

	/** createFromAsset */
	public static org.anddev.andengine.opengl.a.d.b a(a_2 atlas, Context context, String name, int x, int y) {
		String path = basePath + name;
		int[] size = readSize(context, path);
		return new org.anddev.andengine.opengl.a.d.b(path, size[0], size[1]);
	}

	/** createTiledFromAsset */
	public static org.anddev.andengine.opengl.a.d.d a(a_2 atlas, Context context, String name, int x, int y,
			int columns, int rows) {
		String path = basePath + name;
		int[] size = readSize(context, path);
		return new org.anddev.andengine.opengl.a.d.d(path, size[0], size[1], columns, rows);
	}

	private static int[] readSize(Context context, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot open image asset: " + path, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Cannot read image asset: " + path);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
