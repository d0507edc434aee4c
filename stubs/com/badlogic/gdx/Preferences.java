package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * Stand-in for libGDX 0.9.x: preferences over Android's SharedPreferences; flush writes them.
 */
public class Preferences {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * libGDX's Preferences also stores ints, booleans and strings; here only floats.
     */
    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    public void putFloat(String key, float value) {
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putFloat(key, value);
    }

    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
