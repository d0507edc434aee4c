/*
 * Enemy ball of random size, placed at one of four corners, nearly frictionless and fully elastic,
 * in category 2 and group 1. A spawn can start as a faded ghost in group -1 that skips the player;
 * in its third second act makes it solid and gives it a kick. Each frame applyImpulse pushes it
 * further along its current direction.
 */
package com.allaria.crazyball.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Filter;
import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.PhysicsBuilder;

public class Enemy extends Ball {

    public static final short CATEGORY = 0x0002;

    private float initialEnemyVelocity = 20f;

    public Enemy(Vector2 point, float radius, PhysicsBuilder builder) {
        super(point, radius, builder);
        fixture.setFriction(0.001f);
        fixture.setRestitution(1f);
        texture = AssetsManager.getInstance().getEnemyTexture();

        Filter filter = fixture.getFilterData();
        filter.groupIndex = 1;
        filter.categoryBits = CATEGORY;
        fixture.setFilterData(filter);
    }

    public Enemy(PhysicsBuilder builder) {
        this(randomLocation(), builder);
    }

    public Enemy(Vector2 point, PhysicsBuilder builder) {
        // Math.random() is in [0, 1), so the radius is in [1.5, 2.5).
        this(point, (float) (Math.random() + 1.5), builder);
    }

    public void setNotCollide() {
        Filter f = fixture.getFilterData();
        f.groupIndex = -1;
        fixture.setFilterData(f);
    }

    private void setCollide() {
        if (fixture.getFilterData().groupIndex == -1) {
            Filter f = fixture.getFilterData();
            f.groupIndex = 1;
            fixture.setFilterData(f);
            applyInitialImpulse(elapsedTime);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // True for the whole third second of the enemy's life; the groupIndex check in setCollide
        // makes it act only once.
        if (Math.floor(elapsedTime) == 2) {
            setCollide();
        }

    }

    private static Vector2 randomLocation() {
        // random(3) yields 0 to 3 inclusive, one value for each corner.
        int rand = MathUtils.random(3);
        return rand == 0 ? new Vector2(30, 55) : rand == 1 ? new Vector2(-45, 55) : rand == 2 ? new Vector2(-45, 5) : new Vector2(30, 5);
    }

    public void applyInitialImpulse() {
        applyInitialImpulse(0);
    }

    public void applyInitialImpulse(float elapsedTime) {
        // Positive on both axes, so an enemy always starts toward the upper right; at age 0 each
        // axis gets 20, and at age 2 it gets 20 plus up to 2.
        getBody().applyLinearImpulse((float) Math.random() * elapsedTime / 20f * initialEnemyVelocity + initialEnemyVelocity,
                (float) Math.random() * elapsedTime / 20f * initialEnemyVelocity + initialEnemyVelocity,
                getBody().getPosition().x, getBody().getPosition().y);
    }

    public void applyImpulse(float delta) {
        // Adds delta/20 × 20 = delta along the sign of each velocity component, about 0.017 per
        // axis at 60 fps; a zero component gets no push.
        getBody().applyLinearImpulse(Math.signum(getBody().getLinearVelocity().x) * delta / 20f * initialEnemyVelocity,
                Math.signum(getBody().getLinearVelocity().y) * delta / 20f * initialEnemyVelocity,
                getBody().getPosition().x, getBody().getPosition().y);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // Ghosts are drawn at 30% opacity; the colour goes back to white afterwards because the
        // batch colour carries over to later actors.
        if (fixture.getFilterData().groupIndex == -1) {
            batch.setColor(1, 1, 1, 0.3f);
        }
        super.draw(batch, parentAlpha);
        batch.setColor(Color.WHITE);
    }

}
