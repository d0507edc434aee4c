package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX 0.9.x: the backend settings the game sets.
 */
public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useGL20 = false;
}
