/*
 * Holder that pairs one fixture definition with an array of PointList shapes.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

class ShapeData
{
        public FixtureDef fixtureDef;
        public PointList[] shapes;

        @SuppressWarnings("rawtypes")
        public void setShapes(final ArrayList shapes) {
                // toArray fills the sized array, and any element that is not a PointList throws
                // ArrayStoreException.
                this.shapes = (PointList[]) shapes.toArray(new PointList[shapes.size()]);
        }
}
