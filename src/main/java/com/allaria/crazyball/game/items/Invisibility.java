/*
 * Pickup that, when hit, passes a six-second InvisibilityEffect to the Player from
 * world.getCrazyball(); the effect object is built once in the constructor and reused by
 * itemEffect.
 */
package com.allaria.crazyball.game.items;

import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;
import com.allaria.crazyball.game.items.effect.InvisibilityEffect;

public class Invisibility extends Item {

    public Invisibility(PhysicsWorld world, PhysicsBuilder builder) {
        super(world, builder);
        texture = AssetsManager.getInstance().getInvisibilityTexture();
        effect = new InvisibilityEffect(this, world.getCrazyball());
    }

    @Override
    protected void itemEffect() {
        world.getCrazyball().addEffect(effect);
    }

}
