package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX 0.9.x: a 2D vector; add changes it in place.
 */
public class Vector2 {
    public float x, y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        set(x, y);
    }

    public Vector2 set(Vector2 v) {
        return set(v.x, v.y);
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 add(float x, float y) {
        return set(this.x + x, this.y + y);
    }
}
