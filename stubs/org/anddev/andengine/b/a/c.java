// Stand-in for the engine's IModifier: a marker interface for all modifiers.
package org.anddev.andengine.b.a;

/**
 * Declares no methods in this stub, unlike the engine's IModifier.
 */
public interface c {
}
