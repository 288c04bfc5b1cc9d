/*
 * Box2D user data that holds a name and a flag, read back through getUserData.
 */
package com.aldebex.clownsrevolt;

/**
 * User data of the ground ("ground") and the side wall ("wall"). Fields default to a null name and
 * flag = false.
 */
public class WallBody {
    String name;
    boolean flag;

    public WallBody() {}
}
