/*
 * Six-second effect that narrows the player fixture's collision mask and sets the player's
 * invisibility flag, then restores both in stop.
 */
package com.allaria.crazyball.game.items.effect;

import com.badlogic.gdx.physics.box2d.Filter;
import com.allaria.crazyball.game.Player;
import com.allaria.crazyball.game.items.Item;

public class InvisibilityEffect extends Effect {

    public InvisibilityEffect(Item item, Player player) {
        super(item, player, 6f);
    }

    @Override
    public void start() {
        Filter filter = player.getFixture().getFilterData();
        // Item.CATEGORY (0x0004) stays in the mask, so the player can still collect items.
        filter.maskBits = 0x000C; // drop category 0x0002 from the mask
        player.getFixture().setFilterData(filter);
        player.setInvisibility(true);
    }

    @Override
    public void stop() {
        Filter filter = player.getFixture().getFilterData();
        // 0x000E puts bit 0x0002 back beside 0x0004 and 0x0008.
        filter.maskBits = 0x000E;
        player.getFixture().setFilterData(filter);
        player.setInvisibility(false);
    }
}
