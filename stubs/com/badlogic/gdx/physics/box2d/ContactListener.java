// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
    void beginContact(Contact contact);

    void endContact(Contact contact);

    void preSolve(Contact contact, Manifold oldManifold);

    void postSolve(Contact contact, ContactImpulse impulse);
}
