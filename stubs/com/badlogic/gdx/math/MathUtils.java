package com.badlogic.gdx.math;

import java.util.Random;

/**
 * Stand-in for libGDX 0.9.x: math helpers; random bounds are inclusive.
 */
public class MathUtils {
    public static final float radDeg = 180f / (float) Math.PI;
    private static final Random random = new Random();

    public static int random(int range) {
        return random.nextInt(range + 1);
    }

    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    public static int roundPositive(float value) {
        return (int) (value + 0.5f);
    }
}
