/*
 * Player ball of radius 3, bouncing softly with restitution 0.3, in category 1 and group -1. It
 * holds timed power-up effects: act runs the active ones and drops finished ones, and addEffect
 * restarts an effect of the same class or adds a new one and shows its item. Star power and a
 * mushroom absorb hits, and star power and invisibility change how the ball is drawn.
 */
package com.allaria.crazyball.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Filter;
import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.game.items.effect.Effect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Player extends Ball {

    public static final short CATEGORY = 0x0001;

    private static final float INITIAL_RADIUS = 3f;

    private static final Color[] starColors = new Color[]{Color.GREEN, Color.YELLOW, Color.WHITE, Color.YELLOW};

    private CrazyBallGame game;
    private boolean mushroom = false;
    private boolean starPower = false;
    private boolean invisibility = false;
    private List<Effect> effects;

    public Player(Vector2 point, PhysicsBuilder builder, CrazyBallGame game) {
        super(point, INITIAL_RADIUS, builder);
        effects = new ArrayList<Effect>();
        this.game = game;
        fixture.setRestitution(0.3f);

        Filter filter = fixture.getFilterData();
        // Group -1 is shared with ghost enemies, so Box2D never lets those touch the player.
        filter.groupIndex = -1;
        filter.categoryBits = CATEGORY;
        // collides with enemies and bounds, never with other players
        filter.maskBits = 14;
        fixture.setFilterData(filter);

        texture = AssetsManager.getInstance().getBallTexture();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        Iterator<Effect> it = effects.iterator();
        while (it.hasNext()) {
            Effect effect = it.next();
            // Finished effects are removed before acting, through the iterator so the list can
            // change during the loop.
            if (!effect.isActive()) {
                it.remove();
            } else {
                effect.act(delta);
            }
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        if (hasStarPower()) {
            // Ten times the fraction of a second gives a frame 0 to 9, changing colour every 0.1
            // s: at 3.47 s, 4.7 → 4 → 4 % 4 = 0, green.
            int frame = (int) ((elapsedTime % 1) * 10);
            batch.setColor(starColors[frame % starColors.length]);
        }
        if (hasInvisibility()) {
            // Keeps any star tint and lowers alpha to 0.3.
            Color c = batch.getColor();
            c.a = 0.3f;
            batch.setColor(c);
        }
        super.draw(batch, parentAlpha);
        batch.setColor(Color.WHITE);
    }

    private boolean hasInvisibility() {
        return invisibility;
    }

    /**
     * With star power a hit costs nothing; otherwise the mushroom is lost first, shrinking the
     * ball back to radius 3; only then does Ball.hit take a life, returning true when the last one
     * is gone.
     */
    @Override
    public boolean hit() {
        if (!hasStarPower()) {
            if (mushroom) {
                mushroom = false;
                setRadius(INITIAL_RADIUS);
            } else {
                return super.hit();
            }
        }
        return false;
    }

    private boolean hasStarPower() {
        return starPower;
    }

    public void startMushroom() {
        setRadius(6f);
        mushroom = true;
    }

    public void setStarPower(boolean starPower) {
        this.starPower = starPower;
    }

    public void setInvisibility(boolean invisibility) {
        this.invisibility = invisibility;
    }

    /**
     * Matching is by exact class, so picking up the same kind again only restarts the running
     * effect and adds nothing to the controls.
     */
    public void addEffect(Effect effect) {
        boolean restarted = false;
        for (Effect e : effects) {
            if (effect.getClass() == e.getClass()) {
                e.restart();
                restarted = true;
            }
        }
        if (!restarted) {
            game.getGameScreen().getGameControls().addItem(effect.getItem());
            effects.add(effect);
            effect.start();
        }
    }

}
