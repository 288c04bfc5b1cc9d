/*
 * Sound toggle on the splash screen, active only while its state equals stateInfoOpen. A
 * finger-down queues buttonSoundTask and calls f with 1.5. The following finger-up flips
 * soundEnabled, passes 0 for off or 1 for on to soundToggle.b, commits the "sound" preference and
 * starts or stops the music.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

/**
 * 
 * Button for turning sound on/off
 *   
 */
class SoundButton extends org.anddev.andengine.f.c.e {

    boolean pressed = false;
    final SplashScreenActivity activity;
    
    SoundButton(SplashScreenActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.d region) {
        super(x, y, region); this.activity = activity;
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {       

        if (activity.gameState == activity.stateInfoOpen) {
            switch(event.e()) {
                // Unlike the in-game buttons, the down case has no pressed check, so every down
                // event queues buttonSoundTask again.
                case MotionEvent.ACTION_DOWN:
                    
                    //hide intro if showing
                    activity.handler.postDelayed(activity.buttonSoundTask, 0L);

                    f(1.5f);
                    pressed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    
                    // The pressed check ties the change to a down on this button; an up on its own
                    // changes nothing.
                    if (pressed) {
                        pressed = false;
                        f(1f);
                        // E.g. with sound on, the up logs "sof", sets soundEnabled false, passes 0
                        // to soundToggle.b, saves false and calls setMusicPlaying(false).
                        if (activity.soundEnabled) {
                            activity.trackEvent("ACT300", "B", "sof", 1);
                            activity.soundEnabled = false;
                            activity.soundToggle.b(0);                            
                            activity.prefsEditor.putBoolean("sound", false);
                            activity.prefsEditor.commit();
                            activity.setMusicPlaying(false);
                        }
                        else if (!activity.soundEnabled) {
                            activity.trackEvent("ACT300", "B", "son", 1);
                            activity.soundEnabled = true;
                            activity.soundToggle.b(1);                            
                            activity.prefsEditor.putBoolean("sound", true);
                            activity.prefsEditor.commit();
                            activity.setMusicPlaying(true);
                        }
                    }
                    break;
            }
        }
        return true;
    }
}
