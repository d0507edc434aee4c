package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for libGDX 0.9.x: reads a pack file's pages and region names; each region is the whole
 * of its page image, which is read from beside the pack file.
 */
public class TextureAtlas {
    private final Map<String, TextureRegion> regions = new HashMap<>();

    public TextureAtlas(FileHandle packFile) {
        Texture page = null;
        boolean pageNext = true;
        for (String line : packFile.readString().split("\n")) {
            if (line.trim().isEmpty()) {
                pageNext = true;
            } else if (pageNext) {
                page = new Texture(packFile.parent().child(line.trim()));
                pageNext = false;
            } else if (!line.contains(":") && !Character.isWhitespace(line.charAt(0))) {
                regions.put(line.trim(), new TextureRegion(page));
            }
        }
    }

    /**
     * Null when the pack holds no region of that name.
     */
    public TextureRegion findRegion(String name) {
        return regions.get(name);
    }
}
