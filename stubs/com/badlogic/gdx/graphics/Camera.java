package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for libGDX 0.9.x: a camera whose combined matrix maps world points to screen pixels.
 */
public abstract class Camera {
    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4();
    public float viewportWidth, viewportHeight;

    public abstract void update();

    public void apply(GL10 gl) {
    }

    /**
     * Maps a world point to screen pixels, origin at the lower left, in place.
     */
    public void project(Vector3 point) {
        float[] m = combined.val;
        point.x = Gdx.graphics.getWidth() * (m[0] * point.x + m[12] + 1) / 2;
        point.y = Gdx.graphics.getHeight() * (m[5] * point.y + m[13] + 1) / 2;
    }
}
