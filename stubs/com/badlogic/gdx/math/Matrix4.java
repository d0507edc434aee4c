package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX 0.9.x: a 4x4 matrix in column-major order, holding 2D orthographic
 * projections.
 */
public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        val[0] = val[5] = val[10] = val[15] = 1;
    }

    public Matrix4 set(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, val, 0, 16);
        return this;
    }

    public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
        return setTo2D(2 / width, 2 / height, -(2 * x + width) / width, -(2 * y + height) / height);
    }

    /**
     * Scales x and y, then translates them; z is flattened.
     */
    public Matrix4 setTo2D(float scaleX, float scaleY, float translateX, float translateY) {
        java.util.Arrays.fill(val, 0);
        val[0] = scaleX;
        val[5] = scaleY;
        val[10] = -2;
        val[12] = translateX;
        val[13] = translateY;
        val[14] = -1;
        val[15] = 1;
        return this;
    }
}
