package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: a titled window; with no layout here, modal and movable change nothing.
 */
public class Window extends Table {
    public static class WindowStyle {
    }

    public Window(String title, WindowStyle style) {
    }

    public void setModal(boolean modal) {
    }

    public void setMovable(boolean movable) {
    }
}
