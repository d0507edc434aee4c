package com.badlogic.gdx.physics.box2d;

/**
 * Stand-in for libGDX 0.9.x's Box2D, handed on to JBox2D (org.jbox2d), which does the physics. The
 * game only names it in preSolve, so it holds nothing.
 */
public class Manifold {
}
