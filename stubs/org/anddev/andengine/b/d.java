// Stand-in for the engine's SAXUtils: reads attributes; a missing one throws IllegalArgumentException.
package org.anddev.andengine.b;

import org.xml.sax.Attributes;

public class d {
	public static String a(Attributes attrs, String name) {
		String v = attrs.getValue(name);
		if (v == null) {
			v = attrs.getValue("", name);
		}
		if (v == null) {
			throw new IllegalArgumentException("Missing attribute: " + name);
		}
		return v;
	}

	public static int b(Attributes attrs, String name) {
		return Integer.parseInt(a(attrs, name).trim());
	}

	public static float c(Attributes attrs, String name) {
		return Float.parseFloat(a(attrs, name).trim());
	}
}
