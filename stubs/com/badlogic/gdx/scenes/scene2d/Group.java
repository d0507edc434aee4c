package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX 0.9.x scene2d: an actor holding children. act and draw go over a copy of
 * the list, so a child may remove itself meanwhile.
 */
public class Group extends Actor {
    private final List<Actor> children = new ArrayList<>();

    public void addActor(Actor actor) {
        actor.remove();
        children.add(actor);
        actor.parent = this;
    }

    public void removeActor(Actor actor) {
        if (children.remove(actor)) {
            actor.parent = null;
        }
    }

    public void clear() {
        for (Actor child : children) {
            child.parent = null;
        }
        children.clear();
    }

    public List<Actor> getActors() {
        return children;
    }

    @Override
    public void act(float delta) {
        for (Actor child : new ArrayList<>(children)) {
            child.act(delta);
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        for (Actor child : new ArrayList<>(children)) {
            child.draw(batch, parentAlpha);
        }
    }
}
