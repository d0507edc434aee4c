/*
 * Builds one of four pickup types, each with equal odds, in the given world.
 */
package com.allaria.crazyball.game.items;

import com.badlogic.gdx.math.MathUtils;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;

public class ItemFactory {

    public static Item createRandomItem(PhysicsWorld world, PhysicsBuilder builder) {
        Item item;
        // Both bounds are inclusive, so each of 1 to 4 has a one-in-four chance, and the default
        // branch takes 4 and yields Invisibility.
        int rand = MathUtils.random(1, 4);
        switch (rand) {
            case 1:
                item = new Mushroom(world, builder);
                break;
            case 2:
                item = new StarPower(world, builder);
                break;
            case 3:
                item = new Life(world, builder);
                break;
            default:
                item = new Invisibility(world, builder);
                break;
        }
        return item;
    }

}
