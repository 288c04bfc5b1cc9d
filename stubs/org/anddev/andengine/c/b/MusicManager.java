// Stand-in for the engine's MusicManager: no audio device; only passed to MusicFactory.
package org.anddev.andengine.c.b;

public class MusicManager {
}
