// Stand-in for the engine's PhysicsConnector: keeps a shape on its Box2D body (32 pixels per metre).
package org.anddev.andengine.h.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Moves a shape onto its body at a fixed 32 pixels per metre, unlike AndEngine, which accepts a
 * ratio.
 */
public class d {
	static final float PIXELS_PER_METER = 32f;

	final org.anddev.andengine.f.d.b shape;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public d(org.anddev.andengine.f.d.b shape, Body body, boolean updatePosition, boolean updateRotation) {
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	/** getBody */
	public Body a() {
		return body;
	}

	void update() {
		if (updatePosition) {
			Vector2 p = body.getPosition();
			shape.c(p.x * PIXELS_PER_METER - shape.b() / 2, p.y * PIXELS_PER_METER - shape.c() / 2);
		}
		if (updateRotation) {
			shape.c((float) Math.toDegrees(body.getAngle()));
		}
	}
}
