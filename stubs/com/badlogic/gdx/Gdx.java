package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/**
 * Stand-in for libGDX 0.9.x: the global handles, set by the Android backend.
 */
public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL10 gl;
}
