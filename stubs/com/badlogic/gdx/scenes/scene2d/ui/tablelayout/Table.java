package com.badlogic.gdx.scenes.scene2d.ui.tablelayout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Stand-in for libGDX 0.9.x scene2d.ui: a group laid out in rows. Layout calls are hints only:
 * they return the cell or table and place nothing.
 */
public class Table extends Group {
    public static class Cell {
        public Cell expand() {
            return this;
        }

        public Cell expandX() {
            return this;
        }

        public Cell expandY() {
            return this;
        }

        public Cell fillX() {
            return this;
        }

        public Cell top() {
            return this;
        }

        public Cell bottom() {
            return this;
        }

        public Cell left() {
            return this;
        }

        public Cell center() {
            return this;
        }

        public Cell padTop(float pad) {
            return this;
        }

        public Cell padBottom(float pad) {
            return this;
        }

        public Cell padLeft(float pad) {
            return this;
        }

        public Cell padRight(float pad) {
            return this;
        }

        public Cell size(float width, float height) {
            return this;
        }
    }

    public Cell add(Actor actor) {
        addActor(actor);
        return new Cell();
    }

    public Cell add() {
        return new Cell();
    }

    public Cell row() {
        return new Cell();
    }

    public Table padBottom(float pad) {
        return this;
    }

    public Table bottom() {
        return this;
    }

    /**
     * Ignored here; libGDX sizes the table to its parent.
     */
    public void setFillParent(boolean fillParent) {
    }

    /**
     * Leaves size unchanged; libGDX sets it to the preferred size.
     */
    public void pack() {
    }
}
