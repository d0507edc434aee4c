package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX 0.9.x: batches textured quads; here it draws nothing but keeps its colour
 * and projection.
 */
public class SpriteBatch {
    private final Color color = new Color(1, 1, 1, 1);
    private final Matrix4 projection = new Matrix4();
    private boolean drawing;

    public void begin() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        drawing = true;
    }

    public void end() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    public void dispose() {
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        setColor(color.r, color.g, color.b, color.a);
    }

    public void setColor(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    public Matrix4 getProjectionMatrix() {
        return projection;
    }

    public void disableBlending() {
    }

    public void enableBlending() {
    }

    /**
     * Both draw methods do nothing and, unlike libGDX, don't throw when begin has not been called.
     */
    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }

    public void draw(TextureRegion region, float x, float y, float originX, float originY,
                     float width, float height, float scaleX, float scaleY, float rotation) {
    }
}
