/*
 * Timer callback that, once the timer fires, first passes that timer to the engine and then opens
 * the message panel with a fixed hint chosen by the activity's current level. It reaches the
 * activity only through the LevelStartCallback that owns it.
 */
package com.aldebex.clownsrevolt;

////////////////////////////////////////////////////////////////////////
// Shows a hint for the current level when the timer fires
/////////////////////////////////////////////////////////////////////////
class HintMessageHandler implements org.anddev.andengine.e.c.b.a {
    final LevelStartCallback owner;
    
    HintMessageHandler(LevelStartCallback owner) {this.owner = owner;}
    
    @Override
    public void a(final org.anddev.andengine.e.c.b.b summary) {
        // The engine call comes before the switch, so it happens for every level, including levels
        // that have no hint.
        owner.gameActivity.engine.b(summary);
        // Only levels 1 to 10 and level 17 have a hint; for any other level the switch matches
        // nothing and no panel is opened.
        switch(owner.gameActivity.currentLevel) {
            case 1: { owner.gameActivity.toggleMessagePanel("Touch Cannon + Hold Down + Move to aim", true); break; }
            case 2: { owner.gameActivity.toggleMessagePanel("See [Options] on [Home] page for speed", true); break; }
            case 3: { owner.gameActivity.toggleMessagePanel("Balance power and angle: fi\u00b7nesse ...", true); break; }
            case 4: { owner.gameActivity.toggleMessagePanel("Select [Option], [Touch] for sensitivity", true); break; }
            case 5: { owner.gameActivity.toggleMessagePanel("Levels 1-10 training for higher levels", true); break; }
            case 6: { owner.gameActivity.toggleMessagePanel("Deception only delays victory: dil\u00b7i\u00b7gence", true); break; }
            case 7: { owner.gameActivity.toggleMessagePanel("Seek \u03c0 for increase in higher levels: truth", true); break; }
            case 8: { owner.gameActivity.toggleMessagePanel("Adjust Strategy to pace of enemy: tim\u00b7ing", true); break; }
            case 9: { owner.gameActivity.toggleMessagePanel("High hanging fruit tradeoff: op\u00b7por\u00b7tu\u00b7ni\u00b7ty", true); break; }
            case 10: { owner.gameActivity.toggleMessagePanel("Up-most care to avoid distress: pru\u00b7dence", true); break; }
            case 17: { owner.gameActivity.toggleMessagePanel("Watch your steps: strat\u00b7e\u00b7gy ...", true); break; }
        }
    }
}
