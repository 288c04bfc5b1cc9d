// Stand-in for the engine's PhysicsFactory: fixture defs and box/circle bodies placed on a shape.
package org.anddev.andengine.h.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class c {
	/** createFixtureDef(density, elasticity, friction) */
	public static FixtureDef a(float density, float elasticity, float friction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		return fixtureDef;
	}

	/** createBoxBody: a box of the shape's (unscaled) size at its scene centre. */
	public static Body a(b world, org.anddev.andengine.f.d.b shape, BodyType type, FixtureDef fixtureDef) {
		PolygonShape box = new PolygonShape();
		// Box and circle sizes come from the unscaled width and height here, unlike the engine's
		// PhysicsFactory, which uses the scaled ones, so a scaled shape gets a body of the wrong
		// size.
		box.setAsBox(shape.b() / 2 / d.PIXELS_PER_METER, shape.c() / 2 / d.PIXELS_PER_METER);
		return create(world, shape, type, fixtureDef, box);
	}

	/** createCircleBody: a circle of radius width/2 at the shape's scene centre. */
	public static Body b(b world, org.anddev.andengine.f.d.b shape, BodyType type, FixtureDef fixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(shape.b() / 2 / d.PIXELS_PER_METER);
		return create(world, shape, type, fixtureDef, circle);
	}

	private static Body create(b world, org.anddev.andengine.f.d.b shape, BodyType type,
			FixtureDef fixtureDef, com.badlogic.gdx.physics.box2d.Shape box2dShape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		float[] center = shape.f();
		bodyDef.position.set(center[0] / d.PIXELS_PER_METER, center[1] / d.PIXELS_PER_METER);
		bodyDef.angle = (float) Math.toRadians(shape.p());
		Body body = world.a(bodyDef);
		fixtureDef.shape = box2dShape;
		body.createFixture(fixtureDef);
		fixtureDef.shape = null;
		box2dShape.dispose();
		return body;
	}
}
