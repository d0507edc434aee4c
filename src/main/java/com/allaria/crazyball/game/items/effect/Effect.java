/*
 * Countdown that subclasses hook into through start and stop; act drains remainingTime and calls
 * stop once the time is used up.
 */
package com.allaria.crazyball.game.items.effect;

import com.allaria.crazyball.game.Player;
import com.allaria.crazyball.game.items.Item;

public class Effect {
    private float totalTime;
    private float remainingTime;
    protected Item item;
    protected Player player;

    public Effect(Item item, Player player, float totalTime) {
        this.item = item;
        this.player = player;
        this.totalTime = totalTime;
        remainingTime = totalTime;
    }

    public void restart() {
        remainingTime = totalTime;
    }

    public void start() {
    }

    public void stop() {
    }

    public void act(float delta) {
        // Because the value is clamped at 0, every act call after expiry runs stop() again.
        remainingTime = Math.max(0, remainingTime - delta);
        if (!isActive()) {
            stop();
        }
    }

    public float getPercent() {
        // Fraction of time left; for example, 1.5 of 6 seconds gives 0.25.
        return remainingTime / totalTime;
    }

    public boolean isActive() {
        return remainingTime > 0;
    }

    public Item getItem() {
        return item;
    }
}
