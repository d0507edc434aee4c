package com.badlogic.gdx.physics.box2d;

import org.jbox2d.collision.broadphase.BroadPhase;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class Fixture {
    private final Body body;
    private final org.jbox2d.dynamics.Fixture fixture;
    private Object userData;

    Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
        this.body = body;
        this.fixture = fixture;
        // Contacts find this wrapper through JBox2D's user data.
        fixture.setUserData(this);
    }

    public Body getBody() {
        return body;
    }

    public Shape getShape() {
        return new Shape(fixture.getShape()) {
            @Override
            public void setRadius(float radius) {
                super.setRadius(radius);
                // JBox2D 2.2.1.1's tree keeps a proxy whose box grew on every side at its old size,
                // so the fixture's proxies are made again at the new size.
                BroadPhase broadPhase = fixture.getBody().getWorld().getContactManager().m_broadPhase;
                fixture.destroyProxies(broadPhase);
                fixture.createProxies(broadPhase, fixture.getBody().getTransform());
            }
        };
    }

    public Filter getFilterData() {
        org.jbox2d.dynamics.Filter f = fixture.getFilterData();
        Filter filter = new Filter();
        filter.categoryBits = (short) f.categoryBits;
        filter.maskBits = (short) f.maskBits;
        filter.groupIndex = (short) f.groupIndex;
        return filter;
    }

    public void setFilterData(Filter filter) {
        org.jbox2d.dynamics.Filter f = new org.jbox2d.dynamics.Filter();
        f.categoryBits = filter.categoryBits & 0xFFFF;
        f.maskBits = filter.maskBits & 0xFFFF;
        f.groupIndex = filter.groupIndex;
        fixture.setFilterData(f);
    }

    public void setFriction(float friction) {
        fixture.setFriction(friction);
    }

    public void setRestitution(float restitution) {
        fixture.setRestitution(restitution);
    }

    public void setDensity(float density) {
        fixture.setDensity(density);
        fixture.getBody().resetMassData();
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Object getUserData() {
        return userData;
    }
}
