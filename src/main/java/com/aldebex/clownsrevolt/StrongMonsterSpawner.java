/*
 * Turns one strong body into a set of three. For variant 1 or 2, it builds two more sprites and
 * bodies, registers all three in one shared GameObjectData with forcePoint at the original body's
 * world center, and parks the new pair at offscreenPosition, inactive. That shared record is what
 * PairSwapRunnable and QuadSwapRunnable read to move a body in at forcePoint. For any non-null
 * body, it then calls scheduleBodyFade on the original and clears hasStrong, which
 * SpriteBodySpawner sets for strongm1 and strongmflx1.
 */
package com.aldebex.clownsrevolt;

import javax.microedition.khronos.opengles.GL10;

class StrongMonsterSpawner implements Runnable {

    final GameActivity activity;
    private final com.badlogic.gdx.physics.box2d.Body body;
    private final int variant;

    StrongMonsterSpawner(final GameActivity activity, final com.badlogic.gdx.physics.box2d.Body body, final int variant) {
        this.activity = activity;
        this.body = body;
        this.variant = variant;
    }

    @Override
    public void run() {
        // A null body skips all of it, including the fade and the hasStrong reset.
        if(body != null) {
            // offscreenPosition is read here and never written: it keeps GameObjectData's (-500, -500).
            final GameObjectData data = (GameObjectData) body.getUserData();
            // The two branches differ only in region names: variant 2 takes the strongmflx2 and
            // strongmflx3 images but still builds bodies from the "strongm2" and "strongm3"
            // physics entries, so both variants share shapes.
            if(this.variant == 1) {
                final org.anddev.andengine.f.c.c sprite_b = new org.anddev.andengine.f.c.c(-500, -500, (org.anddev.andengine.opengl.a.d.b) activity.objectRegions.get("strongm2"));
                final org.anddev.andengine.f.c.c sprite_c = new org.anddev.andengine.f.c.c(-500, -500, (org.anddev.andengine.opengl.a.d.b) activity.objectRegions.get("strongm3"));

                final com.badlogic.gdx.physics.box2d.Body body_b = activity.physicsLoader.createBody("strongm2", sprite_b, activity.physicsWorld);
                final com.badlogic.gdx.physics.box2d.Body body_c = activity.physicsLoader.createBody("strongm3", sprite_c, activity.physicsWorld);

                body.setSleepingAllowed(true);
                body_b.setSleepingAllowed(true);
                body_c.setSleepingAllowed(true);

                data.bodyOne = body;
                data.bodyTwo = body_b;
                data.bodyThree = body_c;

                // forcePoint is the original body's world center, the target the swap runnables
                // move incoming bodies to.
                data.forcePoint = body.getWorldCenter();

                // Setting the same record on all three means a swap runnable handed any of them
                // reaches the same bodyOne to bodyThree.
                body.setUserData(data);
                body_b.setUserData(data);
                body_c.setUserData(data);

                sprite_b.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                sprite_c.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                activity.mainScene.c(sprite_b);
                activity.mainScene.c(sprite_c);
                activity.physicsWorld.a(new org.anddev.andengine.h.a.a.d(sprite_b, body_b, true, true));
                activity.physicsWorld.a(new org.anddev.andengine.h.a.a.d(sprite_c, body_c, true, true));

                // Parking and deactivating the new bodies after they are linked leaves only the
                // original body active until a swap.
                body_b.setTransform(data.offscreenPosition, 0);
                body_c.setTransform(data.offscreenPosition, 0);
                body_b.setActive(false);
                body_c.setActive(false);
            } else if(this.variant == 2) {
                final org.anddev.andengine.f.c.c sprite_b = new org.anddev.andengine.f.c.c(-500, -500, (org.anddev.andengine.opengl.a.d.b) activity.objectRegions.get("strongmflx2"));
                final org.anddev.andengine.f.c.c sprite_c = new org.anddev.andengine.f.c.c(-500, -500, (org.anddev.andengine.opengl.a.d.b) activity.objectRegions.get("strongmflx3"));

                final com.badlogic.gdx.physics.box2d.Body body_b = activity.physicsLoader.createBody("strongm2", sprite_b, activity.physicsWorld);
                final com.badlogic.gdx.physics.box2d.Body body_c = activity.physicsLoader.createBody("strongm3", sprite_c, activity.physicsWorld);

                body.setSleepingAllowed(true);
                body_b.setSleepingAllowed(true);
                body_c.setSleepingAllowed(true);

                data.bodyOne = body;
                data.bodyTwo = body_b;
                data.bodyThree = body_c;

                data.forcePoint = body.getWorldCenter();

                body.setUserData(data);
                body_b.setUserData(data);
                body_c.setUserData(data);

                sprite_b.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                sprite_c.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                activity.mainScene.c(sprite_b);
                activity.mainScene.c(sprite_c);
                activity.physicsWorld.a(new org.anddev.andengine.h.a.a.d(sprite_b, body_b, true, true));
                activity.physicsWorld.a(new org.anddev.andengine.h.a.a.d(sprite_c, body_c, true, true));

                body_b.setTransform(data.offscreenPosition, 0);
                body_c.setTransform(data.offscreenPosition, 0);
                body_b.setActive(false);
                body_c.setActive(false);
            }
            // A variant other than 1 or 2 adds no bodies but still reaches these two lines.
            activity.scheduleBodyFade(body);
            activity.hasStrong = false;
        }
        
    }
}
