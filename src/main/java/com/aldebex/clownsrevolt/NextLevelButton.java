/*
 * Touch handler active in the home and round-over states. A finger-down logs an analytics event,
 * queues the click runnable, starts the three-step sequence, saves the level to play next into
 * SharedPreferences and posts hudRunnable one second later. The preferences are committed
 * synchronously before the post, so they are written by the time hudRunnable runs.
 */
package com.aldebex.clownsrevolt;

import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;

///////////////////////////////////////
// Button goes to next level
///////////////////////////////////////
class NextLevelButton extends org.anddev.andengine.f.c.c {

    final GameActivity activity;
    boolean pressed = false;
    
    NextLevelButton(GameActivity activity, final float x, final float y, final org.anddev.andengine.opengl.a.d.b region) {
        super(x, y, region); 
        this.activity = activity;
    }

    @Override
    public boolean a(final a_2 event, final float x, final float y) {

        if (activity.gameState==activity.STATE_HOME||activity.gameState ==activity.STATE_ROUND_OVER) {
            switch(event.e()) {
                case MotionEvent.ACTION_DOWN:
    
                    if (!pressed) {

                        activity.trackAnalyticsEvent("ACT400", "B", "nx", 0);
                        activity.uiHandler.postDelayed(activity.clickRunnable, 0L);
                        pressed = true;
                        t();
                        a(new org.anddev.andengine.f.b.g
                                (
                                        new org.anddev.andengine.f.b.o(0.3f, 1.0f, 1.5f),
                                        new org.anddev.andengine.f.b.k(0.1f, 0, 180),
                                        new org.anddev.andengine.f.b.o(0.1f, 1.5f, 0.01f)
                                ));
                        
                        //store the next level, wrapping to 1 after the last one
                        if (activity.currentLevel<activity.maxLevel) {
                            // Below the unlock limit only "level" moves forward; e.g. maxLevel 20,
                            // unlockMaxLevel 5 and currentLevel 3 store level 4.
                            if (activity.currentLevel<activity.unlockMaxLevel) {
                                activity.prefsEditor.putInt("level", activity.currentLevel + 1);
                                activity.prefsEditor.commit();
                            }
                            else {
                                // At or past the unlock limit the limit is raised as well; e.g.
                                // currentLevel 5 with unlockMaxLevel 5 stores unlockmax 6 and
                                // level 6.
                                activity.prefsEditor.putInt("unlockmax", activity.currentLevel + 1);
                                activity.prefsEditor.putInt("level", activity.currentLevel + 1);
                                activity.prefsEditor.commit();
                            }
                        }
                        else if (activity.currentLevel==activity.maxLevel) {
                            // E.g. maxLevel 20 with currentLevel 20 stores level 1; a currentLevel
                            // above maxLevel matches neither branch, and nothing is stored.
                            activity.prefsEditor.putInt("level",1);
                            activity.prefsEditor.commit();
                        }
                        
                        activity.uiHandler.postDelayed(activity.hudRunnable, 1000L);
                        // pressed is cleared in the same call, so every tap in these states
                        // repeats the preference write and posts hudRunnable again.
                        pressed = false;
                    }
                    break;
            }
        }
        return true;
    }
}
