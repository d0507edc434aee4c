package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class ChainShape extends Shape {
    public ChainShape() {
        super(new org.jbox2d.collision.shapes.ChainShape());
    }

    public void createLoop(Vector2[] vertices) {
        Vec2[] v = new Vec2[vertices.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = new Vec2(vertices[i].x, vertices[i].y);
        }
        ((org.jbox2d.collision.shapes.ChainShape) shape).createLoop(v, v.length);
    }
}
