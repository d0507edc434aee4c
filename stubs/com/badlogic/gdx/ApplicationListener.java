package com.badlogic.gdx;

/**
 * Stand-in for libGDX 0.9.x: the life cycle calls the backend makes on the game.
 */
public interface ApplicationListener {
    void create();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}
