package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Stand-in for libGDX 0.9.x scene2d: a node of the scene with public bounds.
 */
public class Actor {
    public float x, y, width, height;
    Group parent;
    private boolean markedToRemove;

    public void act(float delta) {
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
    }

    /**
     * This actor when the point, in its own coordinates, lies within its bounds.
     */
    public Actor hit(float x, float y) {
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public void remove() {
        if (parent != null) {
            parent.removeActor(this);
        }
    }

    public void markToRemove(boolean remove) {
        markedToRemove = remove;
    }

    public boolean isMarkedToRemove() {
        return markedToRemove;
    }
}
