package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/**
 * Stand-in for libGDX 0.9.x: the game view's size, frame time and (drawing nothing) GL.
 */
public interface Graphics {
    int getWidth();

    int getHeight();

    float getDeltaTime();

    GL10 getGL10();
}
