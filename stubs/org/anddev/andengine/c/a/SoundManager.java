// Stand-in for the engine's SoundManager: no audio device; only passed to SoundFactory.
package org.anddev.andengine.c.a;

public class SoundManager {
}
