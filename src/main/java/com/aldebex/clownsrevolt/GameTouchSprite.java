/*
 * Sprite whose touch handler acts only while gameState equals STATE_IDLE: it calls pauseGameplay,
 * then updateAimAngle with the event's b(), c() and e() values. Every touch returns true, whatever
 * the state.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.d.a.a_2;

class GameTouchSprite extends org.anddev.andengine.f.c.e {

    final GameActivity activity;

    GameTouchSprite(GameActivity activity, final float pX, final float pY, final org.anddev.andengine.opengl.a.d.d pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);

        this.activity = activity;
    }

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if(activity.gameState == activity.STATE_IDLE) {
            activity.pauseGameplay();
            activity.updateAimAngle(pSceneTouchEvent.b(), pSceneTouchEvent.c(), pSceneTouchEvent.e());
        }
        return true;
    }
}
