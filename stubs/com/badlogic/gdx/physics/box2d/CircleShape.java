// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
    public CircleShape() {
        super(new org.jbox2d.collision.shapes.CircleShape());
    }
}
