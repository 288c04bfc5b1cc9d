// Stand-in for the analytics tracker: logs events and sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

public class m {
	private static final String TAG = "Tracker";
	private static final m INSTANCE = new m();

	private m() {
	}

	/** getInstance */
	public static m a() {
		return INSTANCE;
	}

	/** start(account, context) */
	public void a(String account, Context context) {
		Log.i(TAG, "start " + account);
	}

	/** trackEvent */
	public void a(String category, String action, String label, int value) {
		Log.i(TAG, "event " + category + "/" + action + "/" + label + "/" + value);
	}

	/** dispatch: nothing is sent. */
	public boolean b() {
		Log.i(TAG, "dispatch (nothing sent)");
		return false;
	}
}
