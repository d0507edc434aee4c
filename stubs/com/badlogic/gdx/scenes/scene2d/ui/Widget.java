package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: a leaf of the UI.
 */
public class Widget extends Actor {
}
