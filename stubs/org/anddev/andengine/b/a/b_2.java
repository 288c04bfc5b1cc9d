// Stand-in for the engine's LoopModifier: the base type handed to loop listeners.
package org.anddev.andengine.b.a;

public abstract class b_2 implements c {
}
