package com.badlogic.gdx.physics.box2d;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public interface ContactListener {
    void beginContact(Contact contact);

    void endContact(Contact contact);

    void preSolve(Contact contact, Manifold oldManifold);

    void postSolve(Contact contact, ContactImpulse impulse);
}
