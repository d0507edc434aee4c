/*
 * Six-second effect that turns the player's star-power flag on in start and off in stop, while
 * Effect handles the countdown.
 */
package com.allaria.crazyball.game.items.effect;

import com.allaria.crazyball.game.Player;
import com.allaria.crazyball.game.items.Item;

public class StarEffect extends Effect {

    public StarEffect(Item item, Player player) {
        super(item, player, 6f);
    }

    @Override
    public void start() {
        player.setStarPower(true);
    }

    @Override
    public void stop() {
        player.setStarPower(false);
    }
}
