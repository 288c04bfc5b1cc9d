/*
 * Creates one game object from a name: a sprite from objectRegions, a body from physicsLoader, a
 * link between them in physicsWorld, and a GameObjectData record set as the body's user data. The
 * name then picks a kind string. It also decides whether the body is stored on the activity as the
 * ring, strong or lion body, with livesLeft raised by one, and for some names it schedules a
 * shake, impact or action. Each run also raises spriteSerial and copies the new value into hits.
 */
package com.aldebex.clownsrevolt;

import javax.microedition.khronos.opengles.GL10;

/**
 * Builds a sprite and body for spriteName at posX, posY. It then tags the body with a fresh
 * GameObjectData and starts any per-name motion.
 */
class SpriteBodySpawner implements Runnable {

    final GameActivity activity;
    private final float posX;
    private final String spriteName;
    private final float posY;
    private final float angle;

    SpriteBodySpawner(final GameActivity activity, float posX, String spriteName, float posY, float angle) {
        this.activity = activity;
        this.posX = posX;
        this.spriteName = spriteName;
        this.posY = posY;
        this.angle = angle;
    }

    @Override
    public void run() {
    
                    // A fresh record is made per run, so fields not set below keep the
                    // GameObjectData defaults.
                    GameObjectData spriteInfo = new GameObjectData();
    
                    // posX and posY are offset by half the region's b() and c(). For example, b()
                    // of 64 at posX 200 gives 168. The region is looked up in objectRegions under
                    // spriteName three times.
                    org.anddev.andengine.f.c.c targetSprite = new org.anddev.andengine.f.c.c(posX - ((org.anddev.andengine.opengl.a.d.b) activity.objectRegions.get(spriteName)).b() / 2, posY - ((org.anddev.andengine.opengl.a.d.b) activity.objectRegions.get(spriteName)).c() / 2, (org.anddev.andengine.opengl.a.d.b) activity.objectRegions.get(spriteName));
                    // GL_SRC_ALPHA with GL_ONE_MINUS_SRC_ALPHA is the standard blend pair for
                    // straight alpha, the same pair StrongMonsterSpawner gives its extra sprites.
                    targetSprite.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                    // createBody takes the same spriteName as the region lookup, so the name needs
                    // an entry in both objectRegions and the physicsLoader data. A missing region
                    // makes the first b() call above throw NullPointerException.
                    com.badlogic.gdx.physics.box2d.Body targetBody = activity.physicsLoader.createBody(spriteName, targetSprite, activity.physicsWorld);
                    targetBody.setSleepingAllowed(true);
    
                    activity.mainScene.c(targetSprite);
    
                    // The sprite and body go into a d with two true flags, the same pattern
                    // StrongMonsterSpawner uses for its extra bodies.
                    activity.physicsWorld.a(new org.anddev.andengine.h.a.a.d(targetSprite, targetBody, true, true));
                    spriteInfo.type = spriteName;
                    spriteInfo.bodyOne = targetBody;
                    spriteInfo.sprite = targetSprite;
                    // textureName is "stackable" for every name, unlike kind, which depends on the
                    // name.
                    spriteInfo.textureName = "stackable";
                    spriteInfo.destroyed = false;

                    // These are independent ifs. A name matches at most one kind here, and names
                    // not listed keep whatever kind GameObjectData starts with.
                    if(spriteName.equals("ballplus")) {
                        spriteInfo.kind = "ballplus";
                    }

                    if(spriteName.equals("stackboxglass")) {
                        spriteInfo.kind = "stackstack";
                    }
                    if(spriteName.equals("circ180deg")) {
                        spriteInfo.kind = "stackstack";
                    }
                    if(spriteName.equals("stackbox")) {
                        spriteInfo.kind = "stackball";
                    }
                    if(spriteName.equals("stackcage")) {
                        spriteInfo.kind = "stackball";
                    }
                    if(spriteName.equals("stacktrap")) {
                        spriteInfo.kind = "stackball";
                    }
                    if(spriteName.equals("hexagon")) {
                        spriteInfo.kind = "stackground";
                    }
                    // The name stackball gives kind "stackground", while kind "stackball" comes
                    // from stackbox, stackcage and stacktrap, so a kind does not name the sprite
                    // of the same spelling.
                    if(spriteName.equals("stackball")) {
                        spriteInfo.kind = "stackground";
                    }
                    if(spriteName.equals("stackluggage")) {
                        spriteInfo.kind = "stackground";
                    }

                    if(spriteName.equals("stackbox2")) {
                        spriteInfo.kind = "stacknonedynamic";
                    }
                    if(spriteName.equals("stackboxwood")) {
                        spriteInfo.kind = "stacknonedynamic";
                    }
                    if(spriteName.equals("stacktrap2")) {
                        spriteInfo.kind = "stacknonedynamic";
                    }
                    if(spriteName.equals("longbartri")) {
                        spriteInfo.kind = "stacknonedynamic";
                    }
                    
                    // Every name that the motion chain below schedules gets kind "stacknone". So
                    // do lshape, platform, rainbow, longbar, triangle2color, trianglecircle and
                    // ringstack, which get no scheduled call.
                    if(spriteName.equals("circ45deg")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("box6color")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("longbox")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("lshape")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("platform")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("rainbow")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("longbar")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("triangle2color")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("trianglecircle")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("ringstack")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("ringstackud")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("ringstacklr")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("ringstackrot")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("longbartriud")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("longbartrilr")) {
                        spriteInfo.kind = "stacknone";        
                    }
                    if(spriteName.equals("longbartrirot")) {
                        spriteInfo.kind = "stacknone";        
                    }

                    // Pre-increment then copy: with spriteSerial at 0, the next two spawns get
                    // hits 1 and 2. Nothing here resets the counter.
                    activity.spriteSerial++;
                    spriteInfo.hits = activity.spriteSerial;
                    // User data goes on before setTransform. The special-name branch below changes
                    // kind on this same record and sets it again.
                    targetBody.setUserData(spriteInfo);

                    // This setTransform fixes the body's start pose: x is posX, y is
                    // screenScaler.getAdjustedX(posY, screenWidth, sceneBounds.c()), and the angle
                    // is the constructor's.
                    targetBody.setTransform(posX, activity.screenScaler.getAdjustedX(posY, activity.screenWidth, activity.sceneBounds.c()), angle);

                    // This is one else-if chain, so a name gets at most one action and unlisted
                    // names get none. ringm1, strongm1, strongmflx1 and lion1 match no kind test
                    // above. Here they take their own name as kind, are kept on the activity with
                    // their has flag, and each adds one to livesLeft.
                    if(spriteName.equals("ringm1")) {
                       activity.hasRing = true;
                       spriteInfo.kind = spriteName;
                       targetBody.setUserData(spriteInfo);
                       activity.livesLeft++;
                       activity.ringBody = targetBody;
                    } else if(spriteName.equals("strongm1")) {
                       // strongVariant 1 here and 2 for strongmflx1 match the two variant values
                       // StrongMonsterSpawner branches on, picking the strongm2/strongm3 or the
                       // strongmflx2/strongmflx3 regions.
                       activity.strongVariant = 1;
                       activity.hasStrong = true;
                       spriteInfo.kind = spriteName;
                       targetBody.setUserData(spriteInfo);
                       activity.strongBody = targetBody;
                       activity.livesLeft++;
                    } else if(spriteName.equals("strongmflx1")) {
                       activity.strongVariant = 2;
                       activity.hasStrong = true;
                       spriteInfo.kind = spriteName;
                       targetBody.setUserData(spriteInfo);
                       activity.strongBody = targetBody;
                       activity.livesLeft++;
                    } else if(spriteName.equals("lion1")) {
                       activity.hasLion = true;
                       spriteInfo.kind = spriteName;
                       targetBody.setUserData(spriteInfo);
                       activity.lionBody = targetBody;
                       activity.livesLeft++;
                    } else if(spriteName.equals("box6color")) {
                       activity.scheduleBodyShake(targetBody, 1f, 0.05f, 0.05f);
                    } else if(spriteName.equals("longbox")) {
                       activity.scheduleBodyImpact(targetBody);
                    } else if(spriteName.equals("circ45deg")) {
                       activity.scheduleBodyAction(targetBody, 1f, 0.05f, 0.05f);
                    } else if(spriteName.equals("longbartriud")) {
                       activity.scheduleBodyAction(targetBody, 1.5f, 0.05f, 0.05f);       
                    } else if(spriteName.equals("longbartrilr")) {
                       activity.scheduleBodyShake(targetBody, 1f, 0.05f, 0.05f);       
                    } else if(spriteName.equals("longbartrirot")) {
                       activity.scheduleBodyImpact(targetBody);       
                    } else if(spriteName.equals("ringstackud")) {
                       activity.scheduleBodyAction(targetBody, 2f, 0.01f, 0.025f);
                    } else if(spriteName.equals("ringstacklr")) {
                       activity.scheduleBodyShake(targetBody, 2f, 0.01f, 0.025f);      
                    } else if(spriteName.equals("ringstackrot")) {
                       activity.scheduleBodyImpact(targetBody);       
                    }

                }
}
