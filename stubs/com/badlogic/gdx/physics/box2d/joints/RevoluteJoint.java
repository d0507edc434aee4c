// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.Joint;

public class RevoluteJoint extends Joint {
}
