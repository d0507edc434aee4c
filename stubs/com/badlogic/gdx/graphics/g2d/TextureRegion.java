package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX 0.9.x: a region of a texture; here always the whole page.
 */
public class TextureRegion {
    private final Texture texture;

    public TextureRegion(Texture texture) {
        this.texture = texture;
    }

    public Texture getTexture() {
        return texture;
    }
}
