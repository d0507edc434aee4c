package com.allaria.crazyball;

import com.allaria.crazyball.game.items.Item;
import com.allaria.crazyball.game.items.ItemFactory;

/**
 * Advanced mode: starts with three lives and spawns a random item every newItemTime seconds on top
 * of the base world behaviour.
 */
public class AdvancedPhysicsWorld extends PhysicsWorld {
    private int newItemTime = 7;
    private int nextItemTime = newItemTime;

    public AdvancedPhysicsWorld(CrazyBallGame game) {
        super(game);
        // These overwrite values the base constructor set, so they must stay after super(game).
        crazyball.setLife(3);
        newEnemyVisibleTime = 4;
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        updateItems(delta);
    }

    private void updateItems(float delta) {
        // new item every newItemTime seconds
        int second = (int) Math.floor(elapsedTime);
        // Items spawn at seconds 7, 14, 21 and so on, also when a long frame steps over one.
        // Advancing nextItemTime right away keeps the many frames within the same second from
        // spawning more than one item.
        if (second >= nextItemTime) {
            nextItemTime += newItemTime;
            Item item = ItemFactory.createRandomItem(this, builder);
            game.getGameScreen().addActor(item);
        }

    }

    @Override
    protected void collectItem(Item item) {
        super.collectItem(item);
        item.hit();
    }
}
