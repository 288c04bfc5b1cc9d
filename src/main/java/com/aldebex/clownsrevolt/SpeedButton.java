/*
 * Three-way speed selector on the splash screen, active only while its state equals stateInfoOpen.
 * A finger-down queues buttonSoundTask and calls f with 1.5. The matching finger-up cycles
 * speedSetting 1 → 2 → 3 → 1, passes a matching index to speedToggle.b, logs the change and
 * commits the "speed" preference.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

/**
 * 
 * Handler triggers cycle through speed settings on info panel
 */
class SpeedButton extends org.anddev.andengine.f.c.e {

    boolean pressed = false;
    final SplashScreenActivity activity;
    
    SpeedButton(SplashScreenActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.d region) {
        super(x, y, region); this.activity = activity;
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {

        if (activity.gameState == activity.stateInfoOpen) {
            switch(event.e()) {
                case MotionEvent.ACTION_DOWN:

                    activity.handler.postDelayed(activity.buttonSoundTask, 0L);

                    f(1.5f);
                    pressed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    // Any setting other than 1, 2 or 3, such as 0, matches no branch: f and
                    // pressed are reset but nothing is logged or saved.
                    if (pressed) {
                        pressed = false;
                        f(1f);
                        // E.g. 1 becomes 2, logs "spd3" and passes index 1; 2 becomes 3 with
                        // "spd2" and index 0; 3 becomes 1 with "spd1" and index 2.
                        if (activity.speedSetting == 1) {
                            activity.trackEvent("ACT300", "B", "spd3", 1);
                            activity.speedSetting = 2;
                            activity.speedToggle.b(1);
                            activity.prefsEditor.putInt("speed", activity.speedSetting);
                            activity.prefsEditor.commit();
                        }
                        else if (activity.speedSetting==2){
                            activity.trackEvent("ACT300", "B", "spd2", 1);
                            activity.speedSetting = 3;
                            activity.speedToggle.b(0);
                            activity.prefsEditor.putInt("speed", activity.speedSetting);
                            activity.prefsEditor.commit();
                        }
                        else if (activity.speedSetting==3){
                            activity.trackEvent("ACT300", "B", "spd1", 1);
                            activity.speedSetting = 1;
                            activity.speedToggle.b(2);
                            activity.prefsEditor.putInt("speed", activity.speedSetting);
                            activity.prefsEditor.commit();
                        }                            
                    }
                    break;
            }
        }
        return true;
    }
}
