package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX 0.9.x: an RGBA colour.
 */
public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0, 1);
    public static final Color GREEN = new Color(0, 1, 0, 1);
    public static final Color YELLOW = new Color(1, 1, 0, 1);

    public float r, g, b, a;

    public Color(float r, float g, float b, float a) {
        set(r, g, b, a);
    }

    /**
     * Values are not clamped to 0..1, unlike libGDX.
     */
    public Color set(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        return this;
    }
}
