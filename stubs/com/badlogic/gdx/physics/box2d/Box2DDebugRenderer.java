// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
// The game only declares a field of this type.
package com.badlogic.gdx.physics.box2d;

public class Box2DDebugRenderer {
}
