/*
 * Loads body templates from an XML asset and builds Box2D bodies from them by name. loadFile
 * parses the asset with a SAX handler that fills bodyTemplates using a scale of 32 pixels per
 * meter. createBody looks up a template by name, places the body at the sprite's position
 * converted to meters, and adds one polygon fixture per stored shape. loadFile must run before
 * createBody for a given name.
 */
package com.aldebex.clownsrevolt;

import android.content.Context;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class PhysicsLoader {

    private HashMap bodyTemplates;
    private float pixelsPerMeter;

    public PhysicsLoader() {
        bodyTemplates = new HashMap();
        pixelsPerMeter = 32F;
    }

    private void loadBodies(Context context, String fileName, float scale) {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        try {
            SAXParser saxParser = factory.newSAXParser();
            BodyXmlHandler handler = new BodyXmlHandler(bodyTemplates, scale);
            InputStream bodyStream = context.getAssets().open(fileName);
            try {
                saxParser.parse(bodyStream, handler);
            } finally {
                bodyStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a decimal int and narrows it to short, keeping only the low 16 bits: "65535" returns
     * -1 and "70000" returns 4464. Text that is not a valid int throws NumberFormatException.
     */
    static short parseShortValue(String s) {
        int unsignedLimit = Integer.parseInt(s);
        short i = (short) (0xffff & unsignedLimit);
        return (short) unsignedLimit;
    }

    public Body createBody(String name, org.anddev.andengine.f.d.b sprite, org.anddev.andengine.h.a.a.b worldHandler) {
        // An unknown name yields null here, and the next line then throws NullPointerException.
        ShapeGroup shape = (ShapeGroup) bodyTemplates.get(name);
        BodyDef body_def = new BodyDef();
        body_def.type = shape.dynamic ? com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody : com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody;
        float pos_xy[] = sprite.f();
        // Divides by pixelsPerMeter (32), so sprite values 64 and 96 give a body at 2, 3 meters.
        body_def.position.x = pos_xy[0] / pixelsPerMeter;
        body_def.position.y = pos_xy[1] / pixelsPerMeter;
        Body body = worldHandler.a(body_def);
        ShapeData shapes[] = shape.fixtures;
        for (int i = 0; i < shapes.length; i++) {
            for (int j = 0; j < (shapes[i].shapes).length; j++) {
                PolygonShape poly = new PolygonShape();
                // Each group's single FixtureDef is reused, and its shape is overwritten for every
                // polygon.
                FixtureDef fixture = shapes[i].fixtureDef;
                poly.set((shapes[i].shapes[j]).points);
                fixture.shape = poly;
                body.createFixture(fixture);
                // Box2D's createFixture copies the shape, so the polygon can be disposed as soon
                // as the fixture exists.
                poly.dispose();
            }
        }
        return body;
    }

    public void loadFile(Context context, String fileName) {
        loadBodies(context, fileName, pixelsPerMeter);
    }
}
