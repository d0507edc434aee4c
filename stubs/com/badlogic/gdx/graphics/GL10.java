package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX 0.9.x: the GLES 1.x calls the game makes; nothing is drawn.
 */
public interface GL10 {
    int GL_COLOR_BUFFER_BIT = 0x4000;

    void glClear(int mask);
}
