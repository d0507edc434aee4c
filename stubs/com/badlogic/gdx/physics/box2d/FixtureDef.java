// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    public Shape shape;
    public float density;
    public float friction = 0.2f;
    public float restitution;
}
