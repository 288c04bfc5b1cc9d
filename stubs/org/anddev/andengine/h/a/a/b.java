// Stand-in for the engine's PhysicsWorld: a real gdx-box2d World stepped on engine updates,
// moving the registered connectors' shapes after each step.
package org.anddev.andengine.h.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

public class b implements org.anddev.andengine.e.c.a_2 {
	static {
		Box2D.init();
	}

	final World world;
	final int velocityIterations;
	final int positionIterations;
	private final PhysicsConnectorManager connectorManager = new PhysicsConnectorManager();

	public b(Vector2 gravity, boolean allowSleep, int velocityIterations, int positionIterations) {
		this.world = new World(gravity, allowSleep);
		this.velocityIterations = velocityIterations;
		this.positionIterations = positionIterations;
	}

	/** onUpdate: one world step of the elapsed seconds, then the connectors. */
	@Override
	public void a(float secondsElapsed) {
		world.step(secondsElapsed, velocityIterations, positionIterations);
		updateConnectors();
	}

	void updateConnectors() {
		for (d connector : new ArrayList<>(connectorManager.connectors)) {
			connector.update();
		}
	}

	/** setContinuousPhysics */
	public void a(boolean continuous) {
		world.setContinuousPhysics(continuous);
	}

	/** createBody */
	public Body a(BodyDef bodyDef) {
		return world.createBody(bodyDef);
	}

	/** destroyBody (also drops connectors still holding the body) */
	public void a(Body body) {
		// Unlike the engine's PhysicsWorld, whose destroyBody only removes the body from the
		// world, this also drops every connector on that body, so no connector is left reading a
		// destroyed body.
		connectorManager.connectors.removeIf(connector -> connector.a() == body);
		world.destroyBody(body);
	}

	/** registerPhysicsConnector */
	public void a(d connector) {
		connectorManager.connectors.add(connector);
	}

	/** unregisterPhysicsConnector */
	public void b(d connector) {
		connectorManager.connectors.remove(connector);
	}

	/** getPhysicsConnectorManager */
	public PhysicsConnectorManager a() {
		return connectorManager;
	}

	public void setContactListener(ContactListener listener) {
		world.setContactListener(listener);
	}

	public World getWorld() {
		return world;
	}
}
