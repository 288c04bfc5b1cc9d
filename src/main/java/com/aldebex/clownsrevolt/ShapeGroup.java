/*
 * Holds one body template: its fixtures and whether it is dynamic (true by default). setFixtures
 * copies the list into an array in the same order.
 */
package com.aldebex.clownsrevolt;

import java.util.ArrayList;

class ShapeGroup {
    public String name;
    public ShapeData[] fixtures;
    public boolean dynamic;

    ShapeGroup() {
        dynamic = true;
    }

    public void setFixtures(ArrayList group) {
        fixtures = (ShapeData[]) group.toArray(new ShapeData[group.size()]);
    }
}
