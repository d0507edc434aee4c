package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.jbox2d.common.Vec2;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class World {
    private final org.jbox2d.dynamics.World world;

    public World(Vector2 gravity, boolean doSleep) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
        world.setAllowSleep(doSleep);
    }

    /**
     * Copies only type, position and angle; libGDX also passes velocities, damping, fixed rotation
     * and bullet.
     */
    public Body createBody(BodyDef def) {
        org.jbox2d.dynamics.BodyDef d = new org.jbox2d.dynamics.BodyDef();
        // Both enums list static, kinematic, dynamic in that order.
        d.type = org.jbox2d.dynamics.BodyType.values()[def.type.ordinal()];
        d.position.set(def.position.x, def.position.y);
        d.angle = def.angle;
        return new Body(world.createBody(d));
    }

    public void destroyBody(Body body) {
        world.destroyBody(body.body);
    }

    /**
     * Accepts only a RevoluteJointDef and returns a joint unlinked from the JBox2D one; libGDX
     * handles every joint type.
     */
    public Joint createJoint(JointDef def) {
        RevoluteJointDef r = (RevoluteJointDef) def;
        org.jbox2d.dynamics.joints.RevoluteJointDef d = new org.jbox2d.dynamics.joints.RevoluteJointDef();
        d.bodyA = r.bodyA.body;
        d.bodyB = r.bodyB.body;
        d.collideConnected = r.collideConnected;
        d.localAnchorA.set(r.localAnchorA.x, r.localAnchorA.y);
        d.localAnchorB.set(r.localAnchorB.x, r.localAnchorB.y);
        world.createJoint(d);
        return new RevoluteJoint();
    }

    public void step(float timeStep, int velocityIterations, int positionIterations) {
        world.step(timeStep, velocityIterations, positionIterations);
    }

    public void setContactListener(ContactListener listener) {
        world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
            @Override
            public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
                listener.beginContact(new Contact(c));
            }

            @Override
            public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
                listener.endContact(new Contact(c));
            }

            @Override
            public void preSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.collision.Manifold m) {
                // Passes an empty Manifold, not the JBox2D one.
                listener.preSolve(new Contact(c), new Manifold());
            }

            @Override
            public void postSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.callbacks.ContactImpulse i) {
                listener.postSolve(new Contact(c), new ContactImpulse(i));
            }
        });
    }

    public Iterator<Body> getBodies() {
        List<Body> bodies = new ArrayList<Body>();
        for (org.jbox2d.dynamics.Body b = world.getBodyList(); b != null; b = b.getNext()) {
            bodies.add((Body) b.getUserData());
        }
        return bodies.iterator();
    }

    public void dispose() {
    }
}
