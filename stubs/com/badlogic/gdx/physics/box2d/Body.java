package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class Body {
    final org.jbox2d.dynamics.Body body;
    private final Vector2 position = new Vector2();
    private final Vector2 velocity = new Vector2();
    private Object userData;

    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
        body.setUserData(this);
    }

    public Vector2 getPosition() {
        Vec2 p = body.getPosition();
        return position.set(p.x, p.y);
    }

    public float getAngle() {
        return body.getAngle();
    }

    public Vector2 getLinearVelocity() {
        Vec2 v = body.getLinearVelocity();
        return velocity.set(v.x, v.y);
    }

    public void applyLinearImpulse(float impulseX, float impulseY, float pointX, float pointY) {
        body.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
    }

    public void applyForceToCenter(float forceX, float forceY) {
        body.applyForceToCenter(new Vec2(forceX, forceY));
    }

    public Fixture createFixture(Shape shape, float density) {
        return new Fixture(this, body.createFixture(shape.shape, density));
    }

    public Fixture createFixture(FixtureDef def) {
        org.jbox2d.dynamics.FixtureDef d = new org.jbox2d.dynamics.FixtureDef();
        d.shape = def.shape.shape;
        d.density = def.density;
        d.friction = def.friction;
        d.restitution = def.restitution;
        return new Fixture(this, body.createFixture(d));
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Object getUserData() {
        return userData;
    }
}
