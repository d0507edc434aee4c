package com.badlogic.gdx;

/**
 * Stand-in for libGDX 0.9.x: receives input events; true means the event was handled.
 */
public interface InputProcessor {
    boolean keyDown(int keycode);

    boolean keyUp(int keycode);

    boolean keyTyped(char character);

    boolean touchDown(int x, int y, int pointer, int button);

    boolean touchUp(int x, int y, int pointer, int button);

    boolean touchDragged(int x, int y, int pointer);

    boolean touchMoved(int x, int y);

    boolean scrolled(int amount);
}
