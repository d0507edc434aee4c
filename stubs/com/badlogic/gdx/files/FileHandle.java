package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for libGDX 0.9.x: an internal file, read through the activity's Android assets. A
 * missing file throws when it is read.
 */
public class FileHandle {
    private final AssetManager assets;
    private final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public FileHandle child(String name) {
        return new FileHandle(assets, path.isEmpty() ? name : path + "/" + name);
    }

    public FileHandle parent() {
        return new FileHandle(assets, path.substring(0, Math.max(0, path.lastIndexOf('/'))));
    }

    public byte[] readBytes() {
        try (InputStream in = assets.open(path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read file: " + path, e);
        }
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }
}
