// Stand-in for the engine's LevelLoader.IEntityLoader: called for each element of a level file.
package org.anddev.andengine.g;

import org.xml.sax.Attributes;

public interface a {
	void a(String tagName, Attributes attributes);
}
