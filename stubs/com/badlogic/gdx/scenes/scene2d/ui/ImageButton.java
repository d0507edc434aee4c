package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: a button showing an image.
 */
public class ImageButton extends Button {
    public ImageButton(TextureRegion region) {
        add(new Image(region));
    }
}
