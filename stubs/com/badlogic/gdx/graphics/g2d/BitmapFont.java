package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

/**
 * Stand-in for libGDX 0.9.x: a font. It reads its file (none for the built-in font) and draws
 * nothing.
 */
public class BitmapFont {
    public BitmapFont() {
    }

    public BitmapFont(FileHandle file) {
        file.readBytes();
    }

    public void setColor(Color color) {
    }

    public void setScale(float scale) {
    }

    public void dispose() {
    }
}
