/*
 * Base for pickups: a small ball placed at a random spot that touches only the player, removes
 * itself about four seconds in, and on its first hit runs the subclass's itemEffect. Both act and
 * hit end in markToRemove(true), which also flags an explosion.
 */
package com.allaria.crazyball.game.items;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Filter;
import com.allaria.crazyball.ExplosionManager;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;
import com.allaria.crazyball.SoundManager;
import com.allaria.crazyball.game.Ball;
import com.allaria.crazyball.game.Player;
import com.allaria.crazyball.game.items.effect.Effect;

public abstract class Item extends Ball {
    public static final short CATEGORY = 0x0004;

    private float visibleTime = 4f;
    protected PhysicsWorld world;
    protected Effect effect;

    public Item(PhysicsWorld world, PhysicsBuilder builder) {
        super(randomLocation(), 1.5f, builder);
        this.world = world;
        fixture.setDensity(0);
        Filter filter = fixture.getFilterData();
        filter.groupIndex = -2; // same negative index, no collide
        filter.categoryBits = CATEGORY;
        // Only the player category is in the mask, so contacts happen with player fixtures alone.
        filter.maskBits = Player.CATEGORY;
        fixture.setFilterData(filter);
    }

    private static Vector2 randomLocation() {
        // MathUtils.random(int, int) is inclusive, so x is a whole number from -45 to 30 and y
        // from 5 to 55.
        return new Vector2(MathUtils.random(-45, 30), MathUtils.random(5, 55));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Holds while elapsedTime is from 4 up to just under 5; for example, 4.3 floors to 4.0.
        if (Math.floor(elapsedTime) == visibleTime) {
            markToRemove(true);
        }
    }

    @Override
    public void markToRemove(boolean remove) {
        super.markToRemove(remove);
        if (remove)
            markExplode();
    }

    @Override
    public boolean hit() {
        boolean result = true;
        // An item already marked returns false, so its effect is never applied twice.
        if (isMarkedToRemove()) {
            result = false;
        } else {
            markToRemove(true);
            itemEffect();
            SoundManager.getInstance().playCollectItem(1f);
            markExplode();
        }
        return result;
    }

    @Override
    public void explosionEffect(ExplosionManager explosionManager, OrthographicCamera camera) {
    }

    protected abstract void itemEffect();

    public Effect getEffect() {
        return effect;
    }
}
