/*
 * Toggles soundEnabled, shows the new value on the button, saves it and restores STATE_SELECTING.
 */
package com.aldebex.clownsrevolt;

/**
 * Flips the game's sound after the Sd button's pulse, like SoundButton on the splash menu, and
 * returns the side panel to STATE_SELECTING.
 */
class SdButtonTimerCallback implements org.anddev.andengine.e.c.b.a {
    final SdButtonTouchSprite owner;

    SdButtonTimerCallback(SdButtonTouchSprite owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.anddev.andengine.e.c.b.b event) {
        final GameActivity activity = owner.activity;
        activity.soundEnabled = !activity.soundEnabled;
        // Tile 1 means sound on and tile 0 means off, which is what GamePanelsTest expects.
        owner.b(activity.soundEnabled ? 1 : 0);
        activity.prefsEditor.putBoolean("sound", activity.soundEnabled);
        // commit writes "sound" synchronously, so a restarted screen reads the new value.
        activity.prefsEditor.commit();
        activity.gameState = activity.STATE_SELECTING;
    }
}
