// Stand-in for the engine's Debug: logs errors through android.util.Log.
package org.anddev.andengine.b;

import android.util.Log;

public class b_2 {
	public static void a(Throwable t) {
		Log.e("AndEngine", String.valueOf(t), t);
	}
}
