// Stand-in for the engine's PhysicsConnectorManager: the physics world's registered connectors.
package org.anddev.andengine.h.a.a;

import java.util.ArrayList;
import java.util.List;

public class PhysicsConnectorManager {
	final List<d> connectors = new ArrayList<>();

	/** findPhysicsConnectorByShape: null if the shape has none. */
	public d a(org.anddev.andengine.f.d.b shape) {
		for (d connector : connectors) {
			if (connector.shape == shape) {
				return connector;
			}
		}
		return null;
	}
}
