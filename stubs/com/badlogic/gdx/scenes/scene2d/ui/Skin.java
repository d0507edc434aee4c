package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: the styles of a skin JSON, keyed by class name and style
 * name under "styles".
 */
public class Skin {
    private final JSONObject styles;

    public Skin(FileHandle skinFile, Texture texture) {
        try {
            styles = new JSONObject(skinFile.readString()).getJSONObject("styles");
        } catch (JSONException e) {
            throw new RuntimeException("Couldn't read skin", e);
        }
    }

    /**
     * The "default" style of the type; throws when the skin defines none.
     */
    public <T> T getStyle(Class<T> type) {
        try {
            styles.getJSONObject(type.getName()).getJSONObject("default");
            return type.getConstructor().newInstance();
        } catch (JSONException | ReflectiveOperationException e) {
            throw new RuntimeException("No default style: " + type.getName(), e);
        }
    }
}
