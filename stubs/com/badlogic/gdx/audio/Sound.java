package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX 0.9.x: a sound effect. It reads its file and plays nothing audible.
 */
public class Sound {
    public Sound(FileHandle file) {
        file.readBytes();
    }

    public void play(float volume) {
    }
}
