// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory: regions sized from the real
// asset images (bounds only; no pixels are loaded).
package org.anddev.andengine.opengl.a.c.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String assetBasePath) {
		// Any string is accepted and null becomes empty, whereas the engine's factory throws
		// unless the path is empty or ends with '/'.
		basePath = assetBasePath == null ? "" : assetBasePath;
	}

	/** createFromAsset */
	public static org.anddev.andengine.opengl.a.d.b a(a_2 atlas, Context context, String name, int x, int y) {
		// The atlas, x and y are ignored and only the image's size is read, while the engine's
		// factory also places the image at (x, y) in the atlas.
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
		try (InputStream in = new BufferedInputStream(context.getAssets().open(path))) {
			in.mark(16);
			byte[] head = new byte[12];
			int n = in.read(head);
			in.reset();
			if (!isImage(head, n)) {
				throw new IllegalArgumentException("Not an image asset: " + path);
			}
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot open image asset: " + path, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Cannot read image asset: " + path);
		}
		return new int[] { options.outWidth, options.outHeight };
	}

	/** PNG, JPEG, GIF, BMP or WebP signature (some decoders report a size for any data). */
	private static boolean isImage(byte[] h, int n) {
		if (n >= 8 && (h[0] & 0xff) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
			return true;
		}
		if (n >= 3 && (h[0] & 0xff) == 0xff && (h[1] & 0xff) == 0xd8 && (h[2] & 0xff) == 0xff) {
			return true;
		}
		if (n >= 6 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F' && h[3] == '8') {
			return true;
		}
		if (n >= 2 && h[0] == 'B' && h[1] == 'M') {
			return true;
		}
		return n >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F'
				&& h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P';
	}
}
