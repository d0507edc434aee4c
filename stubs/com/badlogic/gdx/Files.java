package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX 0.9.x: files inside the application.
 */
public interface Files {
    FileHandle internal(String path);
}
