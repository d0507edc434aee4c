/*
 * Base actor for the round balls: it owns one Box2D circle fixture, draws a texture over it each
 * frame and counts lives. Both the body and the fixture carry the Ball as user data, which is how
 * contacts and PhysicsWorld.getBalls find it. Subclasses set the texture and the collision filter.
 */
package com.allaria.crazyball.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.allaria.crazyball.ExplosionManager;
import com.allaria.crazyball.PhysicsBuilder;

public class Ball extends Actor {

    protected Fixture fixture;
    protected int life = 1;

    protected boolean explode = false;
    protected TextureRegion texture;

    protected float radius;
    protected float elapsedTime = 0f;
    protected PhysicsBuilder builder;

    public Ball(Vector2 point, float radius, PhysicsBuilder builder) {
        this.radius = radius;
        this.builder = builder;
        fixture = builder.buildCircle(point, radius, 0.6f);
        // Fixture data is read by the contact listener and body data by getBalls, so both are
        // needed.
        fixture.getBody().setUserData(this);
        fixture.setUserData(this);

        fixture.setFilterData(new Filter());
    }

    public Body getBody() {
        return fixture.getBody();
    }

    public void markExplode() {
        this.explode = true;
    }

    /**
     * Destroys the physics body before leaving the stage; getBody and the fixture must not be used
     * afterwards.
     */
    public void destroy() {
        builder.getWorld().destroyBody(getBody());
        remove();
    }


    public void explosionEffect(ExplosionManager explosionManager, OrthographicCamera camera) {
        explosionManager.create(fixture.getBody().getPosition(), camera);

    }

    public boolean isExplode() {
        return explode;
    }

    /**
     * Returns true only on the hit that takes life from 1 to 0, which also marks the ball to
     * explode; with the default life of 1, the first hit does both.
     */
    public boolean hit() {
        this.life--;
        if (life == 0) {
            markExplode();
            return true;
        }
        return false;
    }

    public int getLife() {
        return life;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        elapsedTime += delta;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        Body body = fixture.getBody();
        Vector2 pos = body.getPosition();
        float angle = body.getAngle() * MathUtils.radDeg;
        // The origin at (radius, radius) rotates the 2r square about its centre; the body angle is
        // turned from radians into degrees.
        batch.draw(texture, pos.x - radius, pos.y - radius, radius, radius, radius * 2, radius * 2, 1, 1, angle);
    }

    @Override
    public Actor hit(float x, float y) {
        return null;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public void addLife() {
        this.life++;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Resizes the physics shape as well, so drawing and collisions keep the same size.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        fixture.getShape().setRadius(radius);
    }

    public Fixture getFixture() {
        return fixture;
    }

    public TextureRegion getTexture() {
        return texture;
    }

}
