// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
// The game only names it in preSolve, so it holds nothing.
package com.badlogic.gdx.physics.box2d;

public class Manifold {
}
