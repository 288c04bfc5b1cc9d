// Stand-in for the engine's DelayModifier: changes nothing; only takes time.
package org.anddev.andengine.f.b;

public class m extends BaseEntityModifier {
	public m(float duration) {
		super(duration, null, null);
	}
}
