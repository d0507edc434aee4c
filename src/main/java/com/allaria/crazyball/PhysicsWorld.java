/*
 * Runs the Box2D simulation for one round: a gravity-free world walled by a static chain, one
 * player ball and a growing set of enemy balls. The constructor builds the world, walls and first
 * actors, and registers a contact listener that costs a life on player–enemy contact and plays a
 * wall sound on hard impacts. Each frame, update steps the world, pushes the player from the
 * device tilt, then spawns and speeds up enemies. Play time becomes the score and stops counting
 * once the game is over.
 */
package com.allaria.crazyball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.allaria.crazyball.game.Ball;
import com.allaria.crazyball.game.Enemy;
import com.allaria.crazyball.game.Player;
import com.allaria.crazyball.game.items.Item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhysicsWorld {
    /**
     * Collision category for the walls; 8 is one of the bits in Player's mask of 14 (2 + 4 + 8).
     */
    public static final short BOUNDS_CATEGORY = 0x0008;

    /**
     * Real time per step is 1/60 s but each step simulates 1/24 s, so the world runs 2.5 times
     * faster than the clock.
     */
    private static final float FIXED_STEP = 1.0f / 60.0f;
    private static final float STEP = 1.0f / 24.0f;

    protected CrazyBallGame game;
    private World world;

    protected PhysicsBuilder builder;
    protected Player crazyball;
    private List<Enemy> enemies;
    private Fixture bounds;
    private boolean gameover;

    private float timeAcc = 0;
    private int lastEnemyUpdate = 0;
    protected float elapsedTime = 0;
    /**
     * Roll reading treated as level; with the default -25 a device roll of 0 still gives y = 25,
     * an upward impulse of 20 after the 0.8 scale.
     */
    private float calibrationRoll = -25f;
    private float calibrationPitch = 0;
    private boolean hasAccelerometer;

    protected int newEnemyVisibleTime = 13;

    public PhysicsWorld(CrazyBallGame game) {
        this.game = game;
        world = new World(new Vector2(0, 0), true);
        builder = new PhysicsBuilder(world);

        createBounds();

        hasAccelerometer = Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer);

        init();
    }

    private void init() {
        gameover = false;

        enemies = new ArrayList<Enemy>();
        crazyball = new Player(new Vector2(-5, 30), builder, game);
        game.getGameScreen().addActor(crazyball);
        // The three starting enemies collide at once and get the base impulse of 20 per axis,
        // unlike later spawns.
        for (int i = 0; i < 3; i++) {
            Enemy enemy = new Enemy(builder);
            enemy.applyInitialImpulse();
            enemies.add(enemy);
            game.getGameScreen().addActor(enemy);
        }

        world.setContactListener(new ContactListener() {

            // Ball sets each ball fixture's user data to itself, so a Player, Enemy or Item is
            // found on whichever side it is; player–enemy wins over player–item, and contacts
            // without the player do nothing.
            @Override
            public void beginContact(Contact contact) {
                Player player = null;
                Enemy enemy = null;
                Item item = null;

                if (contact.getFixtureA().getUserData() instanceof Player) {
                    player = (Player) contact.getFixtureA().getUserData();
                }
                if (contact.getFixtureB().getUserData() instanceof Player) {
                    player = (Player) contact.getFixtureB().getUserData();
                }
                if (contact.getFixtureA().getUserData() instanceof Enemy) {
                    enemy = (Enemy) contact.getFixtureA().getUserData();
                }
                if (contact.getFixtureB().getUserData() instanceof Enemy) {
                    enemy = (Enemy) contact.getFixtureB().getUserData();
                }

                if (contact.getFixtureA().getUserData() instanceof Item) {
                    item = (Item) contact.getFixtureA().getUserData();
                }
                if (contact.getFixtureB().getUserData() instanceof Item) {
                    item = (Item) contact.getFixtureB().getUserData();
                }

                if (player != null && enemy != null) {
                    gameOver(enemy);
                } else if (player != null && item != null) {
                    collectItem(item);
                }
            }

            @Override
            public void endContact(Contact contact) {
            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            // Takes the largest normal impulse over the contact points; above 20 it plays the wall
            // sound at impulse/300, e.g. 60 gives volume 0.2, for any pair of colliding bodies.
            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
                float maxImpulse = 0;
                for (int i = 0; i < impulse.getCount(); i++) {
                    maxImpulse = Math.max(maxImpulse, impulse.getNormalImpulses()[i]);
                }
                if (maxImpulse > 20) {
                    SoundManager.getInstance().playSoundShockWall(maxImpulse / 300);
                }

            }
        });

    }

    protected void collectItem(Item item) {

    }

    /**
     * The enemy loses a life, but the game ends only when Player.hit reports the last life gone,
     * which star power or a mushroom prevent; the explosion sound plays either way.
     */
    private void gameOver(Enemy enemy) {
        Gdx.app.debug("PhysicsWorld", "GAMEOVER");
        enemy.hit();
        if (crazyball.hit()) {
            gameover = true;
            game.gameOver(getScore());
        }
        SoundManager.getInstance().playSoundExplosion(1);
    }

    private void createBounds() {
        // Closed loop of left wall, floor, right wall and top edge, which keeps the enemies on the
        // board. Its category must stay in Player's mask or the ball passes through.
        bounds = builder.buildChainShape(BodyDef.BodyType.StaticBody, new Vector2[]{new Vector2(-50.4f, 60), new Vector2(-50.4f, 0), new Vector2(34.6f, 0), new Vector2(34.6f, 60)}, 0);
        Filter f = new Filter();
        f.categoryBits = BOUNDS_CATEGORY;
        bounds.setFilterData(f);
    }

    public World getWorld() {
        return world;
    }

    /**
     * The accumulator runs one step per 1/60 s of real time and keeps the remainder: delta 0.04
     * gives two steps (0.04 → 0.0233 → 0.0067), moving the world 2/24 ≈ 0.083 s.
     */
    public void update(float delta) {
        if (!gameover) {
            elapsedTime += delta;
        }

        timeAcc += delta;
        while (timeAcc >= FIXED_STEP) {
            world.step(STEP, 4, 2);
            timeAcc -= FIXED_STEP;
        }

        updateBallForce();

        updateEnemies(delta);
    }

    private void updateEnemies(float delta) {
        int second = (int) Math.floor(elapsedTime);
        // At second 0 lastEnemyUpdate already matches, so the first spawn is at 13 s, then 26 s
        // and so on, once each, also when a long frame steps over one.
        if (second / newEnemyVisibleTime != lastEnemyUpdate / newEnemyVisibleTime) {
            lastEnemyUpdate = second;
            Enemy enemy = new Enemy(builder);
            // Group -1 is also the player's group, and Box2D never collides fixtures that share a
            // negative group, so the new enemy passes through the player until Enemy.act restores
            // group 1.
            enemy.setNotCollide();
            enemies.add(enemy);
            game.getGameScreen().addActor(enemy);
        }

        for (Enemy enemy : enemies) {
            enemy.applyImpulse(delta);
        }

    }

    /**
     * Pitch drives x and roll drives y. The pitch factor follows gravity on z: z = 9.81 gives 1 +
     * 0, so x = -pitch; z = 0 gives 0 and no sideways push; negative z flips the sign.
     */
    private void updateBallForce() {
        if (hasAccelerometer) {
            float impulseScale = 1.2f;
            float roll = Gdx.input.getRoll() - calibrationRoll;
            float pitch = Gdx.input.getPitch() - calibrationPitch;
            float z = Gdx.input.getAccelerometerZ();

            float x = -(pitch * ((z / 9.81f + (9.81f - Math.abs(z)) * Math.signum(z) / 3.2f)));
            float y = roll;

            Vector2 position = crazyball.getBody().getPosition();

            crazyball.getBody().applyLinearImpulse(x * impulseScale, y * 0.8f, position.x, position.y);
        }
    }

    /**
     * Scaled by 150 and acting on the ball's center.
     */
    public void applyForce(float x, float y) {
        float forceScale = 150f;
        crazyball.getBody().applyForceToCenter(x * forceScale, y * forceScale);
    }

    public List<Body> getBalls() {
        List<Body> objs = new ArrayList<Body>();
        Iterator<Body> i = world.getBodies();
        while (i.hasNext()) {
            Body b = i.next();
            if (b.getUserData() instanceof Ball) {
                objs.add(b);
            }
        }
        return objs;
    }

    /**
     * Rounds play time to one decimal: 12.34 s → 123.4 → 123 → 12.3.
     */
    public float getScore() {
        return MathUtils.roundPositive(elapsedTime * 10) / 10.0f;
    }

    public Fixture getBounds() {
        return bounds;
    }

    public boolean isGameover() {
        return gameover;
    }

    public Player getCrazyball() {
        return crazyball;
    }

    public void setCalibrationRoll(float calibrationRoll) {
        this.calibrationRoll = calibrationRoll;
    }

    public void setCalibrationPitch(float calibrationPitch) {
        this.calibrationPitch = calibrationPitch;
    }

}
