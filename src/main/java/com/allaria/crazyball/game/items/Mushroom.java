/*
 * Pickup that, when hit, calls startMushroom on world.getCrazyball(); it creates no Effect, so
 * getEffect returns null and GameControls shows no timer for it.
 */
package com.allaria.crazyball.game.items;

import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;

public class Mushroom extends Item {

    public Mushroom(PhysicsWorld world, PhysicsBuilder builder) {
        super(world, builder);
        texture = AssetsManager.getInstance().getMushroomTexture();
    }

    @Override
    protected void itemEffect() {
        world.getCrazyball().startMushroom();
    }

}
