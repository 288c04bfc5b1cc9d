/*
 * Plain holder pairing a name with a boolean; the fields start as null and false.
 */
package com.aldebex.clownsrevolt;

public class NamedFlag {
    String name;
    boolean enabled;

    public NamedFlag() {}
}
