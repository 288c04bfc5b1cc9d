/*
 * Turns a list of Vector2 into an array of the same size and order, held in points.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

class PointList {
	public Vector2[] points;
	public PointList(ArrayList<Vector2> list) {
		points = list.toArray(new Vector2[list.size()]);
    }
}
