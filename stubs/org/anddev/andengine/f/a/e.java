// Stand-in for the engine's Scene: the root entity; holds the background and the touch areas
// and hands touches to them.
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.f.Entity;
import org.anddev.andengine.f.b_2;

public class e extends Entity {
	private org.anddev.andengine.f.a.a.a background;
	private final List<a_2> touchAreas = new ArrayList<>();
	private boolean touchAreaBinding;
	private a_2 boundArea;

	public e() {
	}

	/** setBackground */
	public void a(org.anddev.andengine.f.a.a.a background) {
		this.background = background;
	}

	/** registerTouchArea */
	public void a(a_2 touchArea) {
		touchAreas.add(touchArea);
	}

	/** unregisterTouchArea: true if it was registered. */
	public boolean b(a_2 touchArea) {
		if (boundArea == touchArea) {
			boundArea = null;
		}
		return touchAreas.remove(touchArea);
	}

	/** setTouchAreaBindingEnabled */
	public void c(boolean enabled) {
		touchAreaBinding = enabled;
		if (!enabled) {
			boundArea = null;
		}
	}

	/** Swaps the places of two children in the child order. */
	public void a(b_2 first, b_2 second) {
		List<Entity> children = childList();
		int i = children.indexOf(first);
		int j = children.indexOf(second);
		if (i < 0 || j < 0) {
			throw new IllegalArgumentException("Both entities must be children of this scene");
		}
		Entity tmp = children.get(i);
		children.set(i, children.get(j));
		children.set(j, tmp);
	}

	/**
	 * Hands a touch (scene coordinates) to the touch areas: a bound area first (binding on),
	 * otherwise the last registered visible area that contains the point and takes it.
	 */
	public boolean onSceneTouchEvent(org.anddev.andengine.d.a.a_2 event) {
		int action = event.e();
		if (action == MotionEvent.ACTION_DOWN) {
			boundArea = null;
		}
		if (touchAreaBinding && boundArea != null) {
			a_2 area = boundArea;
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				boundArea = null;
			}
			float[] local = toLocal(area, event.b(), event.c());
			if (local == null) {
				local = new float[] { event.b(), event.c() };
			}
			area.a(event, local[0], local[1]);
			return true;
		}
		List<a_2> areas = new ArrayList<>(touchAreas);
		for (int k = areas.size() - 1; k >= 0; k--) {
			a_2 area = areas.get(k);
			if (!(area instanceof b_2) || !isShown((b_2) area)) {
				continue;
			}
			float[] local = toLocal(area, event.b(), event.c());
			if (local == null) {
				continue;
			}
			b_2 entity = (b_2) area;
			if (local[0] < 0 || local[1] < 0 || local[0] > entity.b() || local[1] > entity.c()) {
				continue;
			}
			if (area.a(event, local[0], local[1])) {
				if (touchAreaBinding && action == MotionEvent.ACTION_DOWN) {
					boundArea = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean isShown(b_2 entity) {
		for (b_2 node = entity; node != null; node = node.getParent()) {
			if (!node.isVisible()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Scene point to the area's local (unscaled, top-left origin) coordinates, through the scales
	 * (about each centre) and positions of the area and its ancestors below the scene. Rotation is
	 * ignored. Null if the area is not an entity or a scale is 0.
	 */
	private static float[] toLocal(a_2 area, float sceneX, float sceneY) {
		if (!(area instanceof b_2)) {
			return null;
		}
		List<b_2> chain = new ArrayList<>();
		for (b_2 node = (b_2) area; node != null && !(node instanceof e); node = node.getParent()) {
			chain.add(node);
		}
		float px = sceneX;
		float py = sceneY;
		for (int k = chain.size() - 1; k >= 0; k--) {
			b_2 node = chain.get(k);
			float sx = node.s();
			float sy = node.getScaleY();
			if (sx == 0f || sy == 0f) {
				return null;
			}
			float hw = node.b() / 2;
			float hh = node.c() / 2;
			px = (px - node.n() - hw) / sx + hw;
			py = (py - node.o() - hh) / sy + hh;
		}
		return new float[] { px, py };
	}
}
