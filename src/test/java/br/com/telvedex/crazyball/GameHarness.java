/*
 * Base for the Robolectric tests that drive MainActivity as a player would. startApp clears two
 * static Swarm flags, registers a shadow accelerometer before the activity is set up, sends a flat
 * reading, runs a tenth of a second of main-looper time and only then reads the activity's private
 * game field; leaveApp takes the activity down after each test. The other helpers inject touches,
 * keys, tilts and clicks, advance time, and read private fields by reflection so tests can check
 * state the game does not expose.
 */
package br.com.telvedex.crazyball;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;
import com.allaria.crazyball.game.Enemy;
import com.allaria.crazyball.game.items.effect.InvisibilityEffect;
import com.allaria.crazyball.screens.GameControls;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.swarmconnect.Swarm;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs MainActivity as the player meets it: a phone with an accelerometer lying flat, frames on
 * the main looper, taps on the game view, keys on the activity and button taps by their listeners.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected CrazyBallGame game;
    private SensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void startApp() throws Exception {
        // Each test is a new process for the sign-in service.
        for (String flag : new String[]{"initialized", "loggedIn"}) {
            // The flags are static, so a sign-in from an earlier test in the same JVM would
            // otherwise still count; a static field is set with null as its owner.
            Field field = Swarm.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(null, false);
        }
        controller = Robolectric.buildActivity(MainActivity.class);
        // The sensor is added between build and setup, so the SensorManager already lists an
        // accelerometer when the activity's create and resume run.
        sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        activity = controller.setup().get();
        // Gravity entirely on z, with x and y at zero, is the phone lying flat; it is sent before
        // any frame runs.
        tilt(0, 0, 9.81f);
        frames(0.1f);
        game = get(activity, "game");
    }

    @After
    public void leaveApp() {
        controller.pause().stop().destroy();
    }

    protected static void frames(float seconds) {
        // Game frames run only when a test advances the main looper; the cast truncates to whole
        // milliseconds, so 0.0015 s gives 1 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Object owner, String name) {
        // Walks from the runtime class up through its superclasses and returns the first declared
        // field of that name, so a subclass field hides a same-named one above it; if none has it
        // the test fails, and a wrong T fails later at the caller with a ClassCastException.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /**
     * Taps the button held in the owner's field.
     */
    protected static void click(Object owner, String button) {
        Button b = get(owner, button);
        // The listener is called directly at 0,0, so the button needs no stage, position or
        // visibility; a button without a listener fails here with a NullPointerException.
        b.getClickListener().click(b, 0, 0);
    }

    protected void tap() {
        View view = get(activity, "gameView");
        // A down at time 0 and an up 10 ms later at the same point (100,100) make one short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    protected void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    protected void tilt(float x, float y, float z) {
        // Goes straight to the registered listeners with a fixed timestamp of 1.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    /**
     * Starts a game from the menu, calibrated lying flat, and lets it run a few frames.
     */
    protected PhysicsWorld play(boolean advanced) {
        // The start button leads to calibration and the tap ends it, so the world is read once
        // play has run 0.2 s.
        click(game.getScreen(), advanced ? "startAdvancedBt" : "startBt");
        tap();
        frames(0.2f);
        return world();
    }

    /**
     * Makes enemies pass through the player, so that a long test is not ended by chance.
     */
    protected static void shield(PhysicsWorld world) {
        new InvisibilityEffect(null, world.getCrazyball()).start();
    }

    /**
     * Puts a new enemy on the player, which touches it in the next frame.
     */
    protected static void enemyOnPlayer(PhysicsWorld world) {
        Vector2 at = world.getCrazyball().getBody().getPosition();
        // The position is copied because libGDX's Body.getPosition returns a vector the body
        // reuses and overwrites.
        new Enemy(new Vector2(at.x, at.y), new PhysicsBuilder(world.getWorld()));
        frames(0.1f);
    }

    protected PhysicsWorld world() {
        return get(game.getGameScreen(), "world");
    }

    protected GameControls hud() {
        return game.getGameScreen().getGameControls();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Actor> T find(List<Actor> actors, Class<T> type) {
        for (Actor actor : actors) {
            if (type.isInstance(actor)) {
                return (T) actor;
            }
        }
        return null;
    }

    protected boolean bannerShown() {
        View banner = get(activity, "adView");
        return banner.getVisibility() == View.VISIBLE;
    }

    protected static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
