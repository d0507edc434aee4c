package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX 0.9.x: streamed music. It reads its file, keeps its play state and plays
 * nothing audible.
 */
public class Music {
    private boolean playing;

    public Music(FileHandle file) {
        file.readBytes();
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLooping(boolean looping) {
    }

    public void setVolume(float volume) {
    }
}
