// Stand-in for the engine's TouchOptions: the flag is stored only; touches are always handled at once.
package org.anddev.andengine.e.a;

public class TouchOptions {
	private boolean runOnUpdateThread;

	/** setRunOnUpdateThread */
	public TouchOptions a(boolean runOnUpdateThread) {
		this.runOnUpdateThread = runOnUpdateThread;
		return this;
	}
}
