package com.badlogic.gdx.physics.box2d;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class JointDef {
    public Body bodyA;
    public Body bodyB;
    public boolean collideConnected;
}
