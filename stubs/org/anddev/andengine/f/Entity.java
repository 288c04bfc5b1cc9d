// Stand-in for the engine's Entity: position, size, scale, rotation, visibility, children,
// modifiers and update handlers. No drawing.
package org.anddev.andengine.f;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.f.b.IEntityModifier;

public class Entity implements b_2 {
	protected float x;
	protected float y;
	protected float width;
	protected float height;
	private float scaleX = 1f;
	private float scaleY = 1f;
	private float rotation;
	private boolean visible = true;
	private Object userData;
	private int blendSource = -1;
	private int blendDestination = -1;
	private Entity parent;
	private final List<Entity> children = new ArrayList<>();
	private final List<IEntityModifier> modifiers = new ArrayList<>();
	private final List<org.anddev.andengine.e.c.a_2> updateHandlers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void a(boolean visible) {
		this.visible = visible;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void a(Object userData) {
		this.userData = userData;
	}

	@Override
	public Object A() {
		return userData;
	}

	@Override
	public void a(IEntityModifier modifier) {
		modifiers.add(modifier);
	}

	@Override
	public void t() {
		modifiers.clear();
	}

	@Override
	public void a(org.anddev.andengine.e.c.a_2 updateHandler) {
		updateHandlers.add(updateHandler);
	}

	@Override
	public boolean b(org.anddev.andengine.e.c.a_2 updateHandler) {
		return updateHandlers.remove(updateHandler);
	}

	@Override
	public void i() {
		updateHandlers.clear();
	}

	@Override
	public void c(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public float n() {
		return x;
	}

	@Override
	public float o() {
		return y;
	}

	@Override
	public float b() {
		return width;
	}

	@Override
	public float c() {
		return height;
	}

	@Override
	public void c(float rotation) {
		this.rotation = rotation;
	}

	@Override
	public float p() {
		return rotation;
	}

	@Override
	public void f(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	@Override
	public void d(float scaleX) {
		this.scaleX = scaleX;
	}

	@Override
	public void e(float scaleY) {
		this.scaleY = scaleY;
	}

	@Override
	public float s() {
		return scaleX;
	}

	@Override
	public float getScaleY() {
		return scaleY;
	}

	@Override
	public void b(int sourceBlend, int destinationBlend) {
		blendSource = sourceBlend;
		blendDestination = destinationBlend;
	}

	@Override
	public void c(b_2 child) {
		if (!(child instanceof Entity)) {
			throw new IllegalArgumentException("Not an Entity: " + child);
		}
		Entity e = (Entity) child;
		if (e.parent != null) {
			e.parent.d(e);
		}
		children.add(e);
		e.parent = this;
	}

	@Override
	public boolean d(b_2 child) {
		if (child instanceof Entity && children.remove(child)) {
			((Entity) child).parent = null;
			return true;
		}
		return false;
	}

	@Override
	public b_2 getParent() {
		return parent;
	}

	@Override
	public int getChildCount() {
		return children.size();
	}

	@Override
	public b_2 getChild(int index) {
		return children.get(index);
	}

	/** The live child list, for Scene's child reordering. */
	protected List<Entity> childList() {
		return children;
	}

	/**
	 * One update of this entity and its children: update handlers, then modifiers (finished ones
	 * removed), then {@link #onUpdateSelf}, then the children. Runs for invisible entities too.
	 */
	public void onUpdate(float secondsElapsed) {
		for (org.anddev.andengine.e.c.a_2 h : new ArrayList<>(updateHandlers)) {
			if (updateHandlers.contains(h)) {
				h.a(secondsElapsed);
			}
		}
		for (IEntityModifier m : new ArrayList<>(modifiers)) {
			if (!modifiers.contains(m)) {
				continue;
			}
			m.onUpdate(secondsElapsed, this);
			if (m.isFinished()) {
				modifiers.remove(m);
			}
		}
		onUpdateSelf(secondsElapsed);
		for (Entity child : new ArrayList<>(children)) {
			if (child.parent == this) {
				child.onUpdate(secondsElapsed);
			}
		}
	}

	/** Hook for a subclass's own per-update work (AnimatedSprite's animation). */
	protected void onUpdateSelf(float secondsElapsed) {
	}

	@Override
	public String toString() {
		String name = getClass().getSimpleName();
		if (name.isEmpty()) {
			name = getClass().getSuperclass().getSimpleName();
		}
		StringBuilder sb = new StringBuilder(name);
		sb.append(" x=").append(fmt(x)).append(" y=").append(fmt(y));
		sb.append(" w=").append(fmt(width)).append(" h=").append(fmt(height));
		if (scaleX != 1f || scaleY != 1f) {
			sb.append(" scale=").append(fmt(scaleX));
			if (scaleY != scaleX) {
				sb.append(',').append(fmt(scaleY));
			}
		}
		if (rotation != 0f) {
			sb.append(" rotation=").append(fmt(rotation));
		}
		if (!visible) {
			sb.append(" hidden");
		}
		return sb.toString();
	}

	/** A float with at most 3 decimals, without a trailing ".0". */
	protected static String fmt(float v) {
		float r = Math.round(v * 1000f) / 1000f;
		if (r == (long) r) {
			return Long.toString((long) r);
		}
		return Float.toString(r);
	}
}
