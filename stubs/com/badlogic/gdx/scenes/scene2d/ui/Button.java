package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: a button; it keeps the listener a tap on it calls.
 */
public class Button extends Table {
    private ClickListener listener;

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public ClickListener getClickListener() {
        return listener;
    }
}
