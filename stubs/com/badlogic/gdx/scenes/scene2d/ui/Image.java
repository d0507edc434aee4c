package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Scaling;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: shows a texture region; here it draws nothing.
 */
public class Image extends Widget {
    public Image(TextureRegion region) {
    }

    public void setScaling(Scaling scaling) {
    }
}
