/*
 * Parse callback that fills the game's shot counters from the "width" and "height" attributes. It
 * then shows shotsLeft in the label.
 */
package com.aldebex.clownsrevolt;

import org.xml.sax.Attributes;

class GameParseListener implements org.anddev.andengine.g.a {
    final GameActivity activity;

    GameParseListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String text, Attributes attribute) {
        activity.shotsLeft = org.anddev.andengine.b.d.b(attribute, "width");
        activity.totalShots = org.anddev.andengine.b.d.b(attribute, "height");
        // "%2d" pads to at least two characters: 7 becomes " 7", 12 stays "12", and 123 prints in
        // full.
        activity.shotsLabel.a(String.format("%2d", activity.shotsLeft));
    }
}
