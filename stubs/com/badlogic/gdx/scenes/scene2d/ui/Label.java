package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: a line of text.
 */
public class Label extends Widget {
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;

        public LabelStyle() {
        }

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }

    private CharSequence text;

    /**
     * Drops the style; libGDX's Label draws with its font and colour.
     */
    public Label(CharSequence text, LabelStyle style) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setAlignment(int alignment) {
    }
}
