package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX 0.9.x: an image. It reads its file and uploads nothing.
 */
public class Texture {
    public Texture(FileHandle file) {
        file.readBytes();
    }
}
