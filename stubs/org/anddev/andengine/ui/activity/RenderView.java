// Stand-in for the engine's render surface: draws nothing; hands every touch to the engine.
package org.anddev.andengine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class RenderView extends View {
	private final org.anddev.andengine.e.a_2 engine;

	public RenderView(Context context, org.anddev.andengine.e.a_2 engine) {
		super(context);
		this.engine = engine;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		engine.onTouchEvent(event, getWidth(), getHeight());
		return true;
	}
}
