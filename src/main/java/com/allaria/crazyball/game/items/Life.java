/*
 * Pickup that, when hit, calls addLife on world.getCrazyball(); it sets no Effect, so getEffect
 * stays null and GameControls.addItem(Item) adds no timer.
 */
package com.allaria.crazyball.game.items;

import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;

public class Life extends Item {

    public Life(PhysicsWorld world, PhysicsBuilder builder) {
        super(world, builder);
        texture = AssetsManager.getInstance().getLifeTexture();
    }

    @Override
    protected void itemEffect() {
        world.getCrazyball().addLife();
    }

}
