package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: called when a button is tapped.
 */
public interface ClickListener {
    void click(Actor actor, float x, float y);
}
