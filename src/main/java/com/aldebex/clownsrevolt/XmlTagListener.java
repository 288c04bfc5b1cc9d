/*
 * For each a(...) callback, reads x, y and angle as floats and type as a string from the tag's
 * attributes. It passes them to createLevelObject and ignores tagName.
 */
package com.aldebex.clownsrevolt;

import org.xml.sax.Attributes;

class XmlTagListener
  implements org.anddev.andengine.g.a
{
  final GameActivity activity;

  XmlTagListener(GameActivity activity) {
    this.activity = activity;
  }

  public void a(String tagName, Attributes attributes) {
    float x = org.anddev.andengine.b.d.c(attributes, "x");
    float y = org.anddev.andengine.b.d.c(attributes, "y");
    float angle = org.anddev.andengine.b.d.c(attributes, "angle");
    String type = org.anddev.andengine.b.d.a(attributes, "type");
    this.activity.createLevelObject(x, y, angle, type);
  }
}
