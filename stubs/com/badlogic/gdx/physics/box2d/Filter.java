// Stands in for libGDX's Box2D; hands on to JBox2D (org.jbox2d), which does the physics.
package com.badlogic.gdx.physics.box2d;

public class Filter {
    public short categoryBits = 1;
    public short maskBits = (short) 0xFFFF;
    public short groupIndex;
}
