// Stand-in for the engine's ScreenOrientation.
package org.anddev.andengine.e.a;

public enum a_2 {
	LANDSCAPE,
	PORTRAIT
}
