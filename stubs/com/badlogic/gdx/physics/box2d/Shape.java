package com.badlogic.gdx.physics.box2d;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class Shape {
    final org.jbox2d.collision.shapes.Shape shape;

    Shape(org.jbox2d.collision.shapes.Shape shape) {
        this.shape = shape;
    }

    public void setRadius(float radius) {
        shape.setRadius(radius);
    }

    // JBox2D copies the shape into each fixture, so there is nothing to free.
    public void dispose() {
    }
}
