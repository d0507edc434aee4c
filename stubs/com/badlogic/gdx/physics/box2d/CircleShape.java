package com.badlogic.gdx.physics.box2d;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class CircleShape extends Shape {
    public CircleShape() {
        super(new org.jbox2d.collision.shapes.CircleShape());
    }
}
