/*
 * SAX handler that builds its result across callbacks. startElement opens a new group, fixture,
 * polygon or vertex and fills it from the attributes; endElement closes each one into its parent.
 * A fixture's polygons and a body's fixtures collect in the current lists until their closing tag.
 * Elements must nest as body, fixture, polygon, vertex, because each kind adds to the list its
 * parent opened. The finished ShapeGroup goes into the caller's map under its name, so a later
 * body with the same name replaces the earlier one.
 */
package com.aldebex.clownsrevolt;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the body file into ShapeGroups keyed by body name: body (name, dynamic) holds fixtures,
 * a fixture (density, friction, restitution, isSensor, filter_*) holds polygons of vertices given
 * in pixels from the sprite centre, divided here by scale.
 */
class BodyXmlHandler extends DefaultHandler {
    /**
     * The caller owns this map and it is filled in place, one entry at each closing body tag.
     */
    private final HashMap bodyTemplates;
    /**
     * Each vertex coordinate is divided by this; for example, x 64 with scale 32 gives 2.
     */
    private final float scale;
    /**
     * These hold the innermost open element of each kind, and each is replaced when its next
     * opening tag arrives.
     */
    private ShapeGroup group;
    private ArrayList fixtures;
    private ShapeData fixture;
    private ArrayList polygons;
    private ArrayList<Vector2> vertices;

    BodyXmlHandler(HashMap bodyTemplates, float scale) {
        this.bodyTemplates = bodyTemplates;
        this.scale = scale;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (qName.equals("body")) {
            group = new ShapeGroup();
            group.name = attributes.getValue("name");
            // dynamic is optional; when it is absent, ShapeGroup keeps its own default.
            if (attributes.getValue("dynamic") != null) {
                group.dynamic = Boolean.parseBoolean(attributes.getValue("dynamic"));
            }
            fixtures = new ArrayList();
        } else if (qName.equals("fixture")) {
            FixtureDef fixtureDef = new FixtureDef();
            // density, friction and restitution are required, since Float.parseFloat throws on a
            // missing attribute. A missing isSensor reads as false, because parseBoolean treats
            // null as false.
            fixtureDef.density = Float.parseFloat(attributes.getValue("density"));
            fixtureDef.friction = Float.parseFloat(attributes.getValue("friction"));
            fixtureDef.restitution = Float.parseFloat(attributes.getValue("restitution"));
            fixtureDef.isSensor = Boolean.parseBoolean(attributes.getValue("isSensor"));
            // All three collision filter values go through PhysicsLoader.parseShortValue.
            fixtureDef.filter.categoryBits = PhysicsLoader.parseShortValue(attributes.getValue("filter_categoryBits"));
            fixtureDef.filter.maskBits = PhysicsLoader.parseShortValue(attributes.getValue("filter_maskBits"));
            fixtureDef.filter.groupIndex = PhysicsLoader.parseShortValue(attributes.getValue("filter_groupIndex"));
            fixture = new ShapeData();
            fixture.fixtureDef = fixtureDef;
            polygons = new ArrayList();
        } else if (qName.equals("polygon")) {
            vertices = new ArrayList<Vector2>();
        } else if (qName.equals("vertex")) {
            // Dividing here means the stored polygons are already in physics units.
            vertices.add(new Vector2(Float.parseFloat(attributes.getValue("x")) / scale,
                    Float.parseFloat(attributes.getValue("y")) / scale));
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (qName.equals("polygon")) {
            // The vertex list is handed to PointList as it is; the next polygon tag makes a new
            // list, so this one is not reused.
            polygons.add(new PointList(vertices));
        } else if (qName.equals("fixture")) {
            fixture.setShapes(polygons);
            fixtures.add(fixture);
        } else if (qName.equals("body")) {
            // The group is stored only at its closing tag, so the map only ever holds bodies with
            // all their fixtures.
            group.setFixtures(fixtures);
            bodyTemplates.put(group.name, group);
        }
    }
}
