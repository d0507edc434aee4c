// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
package com.badlogic.gdx.physics.box2d;

public class JointDef {
    public Body bodyA;
    public Body bodyB;
    public boolean collideConnected;
}
