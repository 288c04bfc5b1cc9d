// Stand-in for the engine's FillResolutionPolicy.
package org.anddev.andengine.e.a.a;

public class d implements IResolutionPolicy {
	public d() {
	}
}
