package com.badlogic.gdx.physics.box2d;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class FixtureDef {
    public Shape shape;
    public float density;
    public float friction = 0.2f;
    public float restitution;
}
