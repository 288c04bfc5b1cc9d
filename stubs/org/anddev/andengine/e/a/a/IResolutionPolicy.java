// Stand-in for the engine's IResolutionPolicy: a marker; the view always fills its window.
package org.anddev.andengine.e.a.a;

public interface IResolutionPolicy {
}
