/*
 * Creates Box2D bodies and revolute joints in the world given to the constructor. Each shape
 * method builds a shape, a body and a single fixture, then disposes the shape, because Box2D
 * copies the shape into the fixture. Each shape method returns the fixture, so callers reach the
 * new body through it.
 */
package com.allaria.crazyball;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class PhysicsBuilder {
    private World world;

    public PhysicsBuilder(World world) {
        this.world = world;
    }

    /**
     * createLoop joins the last point back to the first; the body keeps the default position at
     * the origin, so the points act as world coordinates.
     */
    public Fixture buildChainShape(BodyType type, Vector2[] points, float density) {
        ChainShape chainShape = new ChainShape();
        chainShape.createLoop(points);

        BodyDef chainBodyDef = new BodyDef();
        chainBodyDef.type = type;
        Body chainBody = world.createBody(chainBodyDef);
        Fixture fixture = chainBody.createFixture(chainShape, density);
        chainShape.dispose();
        return fixture;
    }

    /**
     * The overloads without material values use density 0.5, friction 1 and restitution 0; the
     * second one also uses angle 0.
     */
    public Fixture buildPolygonShape(BodyType type, float w, float h, float x, float y, float angle) {
        return buildPolygonShape(type, w, h, x, y, 0.5f, 1f, 0f, angle);
    }

    public Fixture buildPolygonShape(BodyType type, float w, float h, float x, float y) {
        return this.buildPolygonShape(type, w, h, x, y, 0.5f, 1f, 0f, 0f);
    }

    public Fixture buildPolygonShape(BodyType type, float w, float h, float x, float y, float density, float friction, float restitution, float angle) {
        PolygonShape barPoly = new PolygonShape();
        // setAsBox takes half extents, so w=1 and h=0.5 make a 2 by 1 box centred on (x,y); angle
        // is in radians.
        barPoly.setAsBox(w, h);

        BodyDef barBodyDef = new BodyDef();
        barBodyDef.type = type;
        barBodyDef.position.x = x;
        barBodyDef.position.y = y;
        barBodyDef.angle = angle;
        Body barBody = world.createBody(barBodyDef);

        FixtureDef barFixtureDef = new FixtureDef();
        barFixtureDef.shape = barPoly;
        barFixtureDef.density = density;
        barFixtureDef.friction = friction;
        barFixtureDef.restitution = restitution;
        Fixture fixture = barBody.createFixture(barFixtureDef);
        barPoly.dispose();
        return fixture;
    }

    /**
     * The anchors are in each body's local coordinates, and collideConnected keeps the two joined
     * bodies colliding with each other.
     */
    public RevoluteJoint buildRevoluteJoint(Body bodyA, Body bodyB, float xa, float ya, float xb, float yb) {
        RevoluteJointDef jointDef = new RevoluteJointDef();
        jointDef.collideConnected = true;
        jointDef.localAnchorA.x = xa;
        jointDef.localAnchorA.y = ya;
        jointDef.localAnchorB.x = xb;
        jointDef.localAnchorB.y = yb;
        jointDef.bodyA = bodyA;
        jointDef.bodyB = bodyB;
        return (RevoluteJoint) world.createJoint(jointDef);
    }

    /**
     * Always a dynamic body with density 1 and friction 0.3; only the restitution is chosen by the
     * caller.
     */
    public Fixture buildCircle(Vector2 point, float radius, float restitution) {
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(radius);

        BodyDef circleBodyDef = new BodyDef();
        circleBodyDef.type = BodyType.DynamicBody;
        circleBodyDef.position.set(point);
        Fixture circleFixture = world.createBody(circleBodyDef).createFixture(circleShape, 1.0f);
        circleFixture.setRestitution(restitution);
        circleFixture.setFriction(0.3f);
        circleShape.dispose();
        return circleFixture;
    }

    public World getWorld() {
        return world;
    }
}
