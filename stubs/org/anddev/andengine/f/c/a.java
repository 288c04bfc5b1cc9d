// Stand-in for the engine's AnimatedSprite.IAnimationListener: told when a non-looping animation ends.
package org.anddev.andengine.f.c;

public interface a {
	void a(b animatedSprite);
}
