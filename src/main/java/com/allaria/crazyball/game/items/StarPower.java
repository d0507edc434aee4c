/*
 * Pickup that, when hit, passes a six-second StarEffect to the Player from world.getCrazyball();
 * because the effect is set in the constructor, GameControls gives it a timer bar.
 */
package com.allaria.crazyball.game.items;

import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;
import com.allaria.crazyball.game.items.effect.StarEffect;

public class StarPower extends Item {

    public StarPower(PhysicsWorld world, PhysicsBuilder builder) {
        super(world, builder);
        texture = AssetsManager.getInstance().getStarTexture();
        effect = new StarEffect(this, world.getCrazyball());
    }

    @Override
    protected void itemEffect() {
        world.getCrazyball().addEffect(effect);
    }

}
