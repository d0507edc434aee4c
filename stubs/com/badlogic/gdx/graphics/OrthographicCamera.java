package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX 0.9.x: a 2D camera looking at its position, its viewport scaled by zoom.
 */
public class OrthographicCamera extends Camera {
    public float zoom = 1;

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        update();
    }

    @Override
    public void update() {
        float sx = 2 / (viewportWidth * zoom), sy = 2 / (viewportHeight * zoom);
        combined.setTo2D(sx, sy, -position.x * sx, -position.y * sy);
    }
}
