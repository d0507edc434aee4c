package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.List;

/**
 * Stand-in for libGDX 0.9.x scene2d: holds actors in a viewport of width x height. It lays
 * nothing out, so as an InputProcessor no touch hits an actor and every event goes on.
 */
public class Stage extends InputAdapter {
    public float width, height;
    private final Group root = new Group();
    private final SpriteBatch batch = new SpriteBatch();

    public Stage(float width, float height, boolean stretch) {
        setViewport(width, height, stretch);
    }

    public void setViewport(float width, float height, boolean stretch) {
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    public List<Actor> getActors() {
        return root.getActors();
    }

    public void act(float delta) {
        root.act(delta);
    }

    public void draw() {
        batch.begin();
        root.draw(batch, 1);
        batch.end();
    }

    public void dispose() {
    }
}
