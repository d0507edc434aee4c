package com.badlogic.gdx.utils;

/**
 * Stand-in for libGDX 0.9.x: how an image fills its bounds.
 */
public enum Scaling {
    fillX
}
