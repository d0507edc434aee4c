package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX 0.9.x: draws plain shapes; here it draws nothing.
 */
public class ShapeRenderer {
    public enum ShapeType {
        FilledRectangle
    }

    public void setProjectionMatrix(Matrix4 matrix) {
    }

    public void begin(ShapeType type) {
    }

    public void setColor(Color color) {
    }

    public void filledRect(float x, float y, float width, float height) {
    }

    public void end() {
    }

    public void dispose() {
    }
}
