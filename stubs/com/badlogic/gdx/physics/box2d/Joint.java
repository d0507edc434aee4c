// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
// The game keeps no joint state of its own, so the wrapper holds nothing.
package com.badlogic.gdx.physics.box2d;

public class Joint {
}
