package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX 0.9.x: a particle effect read from its file ("duration: ms" and
 * "image: name" lines). It draws nothing and completes once its duration has passed.
 */
public class ParticleEffect {
    private float duration, elapsed;

    public void load(FileHandle effectFile, FileHandle imagesDir) {
        for (String line : effectFile.readString().split("\n")) {
            String[] pair = line.split(":", 2);
            if (pair[0].trim().equals("duration")) {
                duration = Float.parseFloat(pair[1].trim()) / 1000;
            } else if (pair[0].trim().equals("image")) {
                imagesDir.child(pair[1].trim()).readBytes();
            }
        }
    }

    public void setPosition(float x, float y) {
    }

    public void start() {
        elapsed = 0;
    }

    public void draw(SpriteBatch batch, float delta) {
        elapsed += delta;
    }

    // The stand-in keeps no images, so there is nothing to free.
    public void dispose() {
    }

    public boolean isComplete() {
        return elapsed >= duration;
    }
}
