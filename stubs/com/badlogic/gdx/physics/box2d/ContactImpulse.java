package com.badlogic.gdx.physics.box2d;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class ContactImpulse {
    private final org.jbox2d.callbacks.ContactImpulse impulse;

    ContactImpulse(org.jbox2d.callbacks.ContactImpulse impulse) {
        this.impulse = impulse;
    }

    public int getCount() {
        return impulse.count;
    }

    public float[] getNormalImpulses() {
        return impulse.normalImpulses;
    }
}
