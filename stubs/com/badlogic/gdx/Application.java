package com.badlogic.gdx;

/**
 * Stand-in for libGDX 0.9.x: the running application, as the game asks for it.
 */
public interface Application {
    void log(String tag, String message);

    void debug(String tag, String message);

    Preferences getPreferences(String name);

    void exit();
}
