package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics.
 */
public class BodyDef {
    public enum BodyType { StaticBody, KinematicBody, DynamicBody }

    public BodyType type = BodyType.StaticBody;
    public final Vector2 position = new Vector2();
    public float angle;
}
