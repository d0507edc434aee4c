/*
 * End-to-end tests, each starting from the menu MainActivity shows and checking one thing the
 * player can do. Input goes only through the harness's clicks, taps, keys, tilts and frame time;
 * outcomes are read from the game's private state, saved settings, the log and started intents.
 * Several tests rely on timings that RulesTest checks exactly: enemy and item spawn seconds and
 * the 6 s star effect.
 */
package br.com.telvedex.crazyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;
import com.allaria.crazyball.analytics.Analytics;
import com.allaria.crazyball.conf.SettingsManager;
import com.allaria.crazyball.game.Enemy;
import com.allaria.crazyball.game.Player;
import com.allaria.crazyball.game.items.Invisibility;
import com.allaria.crazyball.game.items.Item;
import com.allaria.crazyball.game.items.Life;
import com.allaria.crazyball.game.items.Mushroom;
import com.allaria.crazyball.game.items.StarPower;
import com.allaria.crazyball.screens.EndGameWindow;
import com.allaria.crazyball.screens.GameScreen;
import com.allaria.crazyball.screens.MenuScreen;
import com.allaria.crazyball.screens.PausedWindow;
import com.allaria.crazyball.screens.widgets.ItemProgress;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.swarmconnect.Swarm;

import org.junit.Test;

import java.util.List;

/**
 * One test a job, driven from MainActivity as a player would.
 */
public class JobsTest extends GameHarness {
    @Test
    public void startShowsMenuSignsInAndLoadsBoards() {
        // After setup alone the menu is up, assets are loaded, Swarm reports a sign-in, both
        // leaderboards are held and the banner is visible.
        assertTrue(game.getScreen() instanceof MenuScreen);
        assertNotNull(AssetsManager.getInstance().getPlayButtonTexture());
        assertNotNull(AssetsManager.getInstance().getSoundGame());
        assertTrue(Swarm.isLoggedIn());
        SwarmManager scores = get(game, "scoreManager");
        assertNotNull(get(scores, "classicLeaderboard"));
        assertNotNull(get(scores, "advancedLeaderboard"));
        assertTrue(bannerShown());
    }

    @Test
    public void classicGameCalibratesThenScoresTimeAndAddsGhostEnemies() {
        click(game.getScreen(), "startBt");
        GameScreen screen = game.getGameScreen();
        assertNotNull(get(screen, "calibration"));
        // Roll and pitch are read right after this reading. One second of frames during
        // calibration leaves the score at 0, and the tap stores those angles, which a fresh
        // SettingsManager reads back.
        tilt(2, -1, 9.5f);
        float roll = Gdx.input.getRoll(), pitch = Gdx.input.getPitch();
        frames(1);
        assertEquals(0, world().getScore(), 0);
        tap();
        SettingsManager settings = new SettingsManager();
        assertEquals(roll, settings.getCalibrationRoll(), 0);
        assertEquals(pitch, settings.getCalibrationPitch(), 0);
        assertNull(get(screen, "calibration"));
        shield(world());
        // The list is the world's own, so its size follows spawns; shielding keeps a chance touch
        // from ending the 13 s run.
        List<Enemy> enemies = get(world(), "enemies");
        frames(12.9f);
        // Time counts from the tap: at 12.9 s there are still the starting 3 enemies, and by 13.4
        // s a fourth has come, matching the 13 s spawn in RulesTest.
        assertEquals(12.9f, world().getScore(), 0.05f);
        assertEquals(3, enemies.size());
        frames(0.5f);
        assertEquals(4, enemies.size());
        Enemy ghost = enemies.get(3);
        // In Box2D, fixtures sharing a negative group index never collide with each other; the new
        // enemy starts in group -1 and is in group 1 two seconds later.
        assertEquals(-1, ghost.getFixture().getFilterData().groupIndex);
        frames(2);
        assertEquals(1, ghost.getFixture().getFilterData().groupIndex);
    }

    @Test
    public void advancedGameHasLivesFasterEnemiesAndItems() {
        PhysicsWorld world = play(true);
        shield(world);
        // Advanced starts with 3 lives. With the 0.2 s play already ran, 4 more seconds pass the 4
        // s enemy spawn, and 3 more reach 7.2 s, past the 7 s item spawn.
        assertEquals(3, world.getCrazyball().getLife());
        List<Enemy> enemies = get(world, "enemies");
        frames(4);
        assertEquals(4, enemies.size());
        assertEquals(-1, enemies.get(3).getFixture().getFilterData().groupIndex);
        Stage stage = get(game.getGameScreen(), "gameStage");
        assertNull(find(stage.getActors(), Item.class));
        frames(3);
        assertNotNull(find(stage.getActors(), Item.class));
    }

    @Test
    public void tiltArrowsZoomAndRestartSteerTheGame() {
        PhysicsWorld world = play(false);
        shield(world);
        Vector2 velocity = world.getCrazyball().getBody().getLinearVelocity();
        // Lying flat as calibrated gives no sideways speed; the arrow keys then push right and up.
        assertEquals(0, velocity.x, 0);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_UP);
        frames(0.05f);
        velocity = world.getCrazyball().getBody().getLinearVelocity();
        assertTrue(velocity.x > 0 && velocity.y > 0);
        float x = velocity.x, y = velocity.y;
        // This tilt, away from the flat calibration, lowers both components within 50 ms.
        tilt(1, -1, 9.7f);
        frames(0.05f);
        velocity = world.getCrazyball().getBody().getLinearVelocity();
        assertTrue(velocity.x < x && velocity.y < y);

        GameScreen screen = game.getGameScreen();
        // T and G change the camera zoom; R replaces the GameScreen with a new one that is not
        // paused.
        key(KeyEvent.KEYCODE_T);
        assertEquals(1.2f, ((OrthographicCamera) get(screen, "camera")).zoom, 1e-5);
        key(KeyEvent.KEYCODE_G);
        key(KeyEvent.KEYCODE_G);
        assertEquals(1.4f, ((OrthographicCamera) get(screen, "camera")).zoom, 1e-5);
        key(KeyEvent.KEYCODE_R);
        assertNotSame(screen, game.getGameScreen());
        assertEquals(false, get(game.getGameScreen(), "paused"));
    }

    @Test
    public void enemyContactsTakeLivesAndTheLastEndsTheGame() {
        PhysicsWorld world = play(true);
        // Each contact costs one of the 3 advanced lives, and the third ends the game.
        enemyOnPlayer(world);
        assertEquals(2, world.getCrazyball().getLife());
        assertFalse(world.isGameover());
        assertFalse(bannerShown());
        enemyOnPlayer(world);
        enemyOnPlayer(world);
        assertTrue(world.isGameover());
        float score = world.getScore();
        assertTrue(score > 0);
        // The score is saved as the advanced best only; the classic best stays 0.
        assertEquals(score, new SettingsManager().getAdvancedScore(), 0);
        assertEquals(0, new SettingsManager().getClassicScore(), 0);
        assertFalse(AssetsManager.getInstance().getSoundGame().isPlaying());
        assertNotNull(find(hud().getActors(), EndGameWindow.class));
        assertFalse(((List<?>) get(get(game.getGameScreen(), "explosionManager"), "effects")).isEmpty());
        assertTrue(bannerShown());
        // After game over, frames add no time, and the HUD shows no lives, the score and, as this
        // is the first game, the same value as best.
        frames(1);
        assertEquals(score, world.getScore(), 0);
        assertEquals(" x 0", ((Label) get(hud(), "lifeValue")).getText());
        assertEquals(String.valueOf(score), ((Label) get(hud(), "scoreValue")).getText());
        assertEquals("Best: " + score, ((Label) get(hud(), "bestValue")).getText());
    }

    @Test
    public void itemsGrowProtectAddLifeAndExpire() {
        PhysicsWorld world = play(true);
        Player player = world.getCrazyball();
        PhysicsBuilder builder = new PhysicsBuilder(world.getWorld());
        GameScreen screen = game.getGameScreen();
        Table bars = get(hud(), "tableItems");

        // The mushroom doubles the radius from 3 to 6 and adds no progress bar; star and
        // invisibility add one bar each, and the player's mask is 0x000C while invisible against
        // 0x000E once the effects end.
        new Mushroom(world, builder).hit();
        assertEquals(6, player.getRadius(), 0);
        assertTrue(bars.getActors().isEmpty());
        new StarPower(world, builder).hit();
        new Invisibility(world, builder).hit();
        assertEquals(0x000C, player.getFixture().getFilterData().maskBits);
        assertEquals(2, bars.getActors().size());
        assertTrue(bars.getActors().get(0) instanceof ItemProgress);
        new Life(world, builder).hit();
        assertEquals(4, player.getLife());

        // A Life put on the stage and never touched is gone from stage and world 4.2 s later; 6.2
        // s after the hits both timed effects have ended.
        Item missed = new Life(world, builder);
        screen.addActor(missed);
        frames(4.2f);
        Stage stage = get(screen, "gameStage");
        assertFalse(stage.getActors().contains(missed));
        assertFalse(world.getBalls().contains(missed.getBody()));
        frames(2);
        assertEquals(0x000E, player.getFixture().getFilterData().maskBits);
        assertTrue(bars.getActors().isEmpty());
    }

    @Test
    public void backOrBTogglesPauseAndLeavingTheAppPauses() {
        PhysicsWorld world = play(false);
        shield(world);
        // Back opens the pause window, stops the music and freezes the score; B closes it and time
        // runs again.
        key(KeyEvent.KEYCODE_BACK);
        assertNotNull(find(hud().getActors(), PausedWindow.class));
        float score = world.getScore();
        frames(1);
        assertEquals(score, world.getScore(), 0);
        assertFalse(AssetsManager.getInstance().getSoundGame().isPlaying());
        key(KeyEvent.KEYCODE_B);
        assertNull(find(hud().getActors(), PausedWindow.class));
        frames(1);
        assertTrue(world.getScore() > score);

        // Sending the activity to the background and back leaves the game paused with its window
        // shown; closeBt then resumes the music.
        controller.pause();
        controller.resume();
        PausedWindow window = find(hud().getActors(), PausedWindow.class);
        score = world.getScore();
        frames(1);
        assertEquals(score, world.getScore(), 0);
        click(window, "closeBt");
        assertNull(find(hud().getActors(), PausedWindow.class));
        assertTrue(AssetsManager.getInstance().getSoundGame().isPlaying());
        key(KeyEvent.KEYCODE_BACK);
        click(find(hud().getActors(), PausedWindow.class), "menuBt");
        assertTrue(game.getScreen() instanceof MenuScreen);

        // Once classic's single life is gone, back opens no pause window.
        world = play(false);
        enemyOnPlayer(world);
        key(KeyEvent.KEYCODE_BACK);
        assertNull(find(hud().getActors(), PausedWindow.class));
    }

    @Test
    public void gameOverWindowSubmitsOnceSharesRestartsAndGoesToMenu() {
        PhysicsWorld world = play(false);
        enemyOnPlayer(world);
        float score = world.getScore();
        EndGameWindow window = find(hud().getActors(), EndGameWindow.class);
        // The submit button is clicked twice, yet the last Swarm log line is one submission of
        // this score to board 2269.
        click(window, "nextBt");
        click(window, "nextBt");
        List<String> boards = log("Swarm");
        assertEquals("leaderboard 2269: [" + score + "]", boards.get(boards.size() - 1));

        click(window, "shareBt");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        String url = share.getDataString();
        assertTrue(url, url.startsWith("http://m.facebook.com/dialog/feed?app_id="));
        Uri dialog = Uri.parse(url);
        // The post title formats the score to one decimal in the default locale, so a score of
        // 12.34 would read 12.3.
        assertEquals("I survived " + String.format("%.1f", score) + " seconds in Crazy Ball!", dialog.getQueryParameter("name"));
        assertTrue(url, dialog.getQueryParameter("picture").endsWith("=w124%20"));

        GameScreen ended = game.getGameScreen();
        // Restart gives a new GameScreen that is not paused, and its game over window leads back
        // to the menu.
        click(window, "restartBt");
        assertNotSame(ended, game.getGameScreen());
        assertEquals(false, get(game.getGameScreen(), "paused"));
        enemyOnPlayer(world());
        click(find(hud().getActors(), EndGameWindow.class), "menuBt");
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void scoresButtonShowsTheLeaderboards() {
        click(game.getScreen(), "scoreBt");
        List<String> lines = log("Swarm");
        // The scores button logs both boards, 2269 first and then 2271.
        assertTrue(lines.get(lines.size() - 2).startsWith("leaderboard 2269: "));
        assertTrue(lines.get(lines.size() - 1).startsWith("leaderboard 2271: "));
    }

    @Test
    public void quitButtonFinishesTheActivity() {
        click(game.getScreen(), "exitBt");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheMenuFinishesTheActivity() {
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnMenuPauseAndGameOverOnly() {
        assertTrue(bannerShown());
        PhysicsWorld world = play(false);
        assertFalse(bannerShown());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(bannerShown());
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(bannerShown());
        enemyOnPlayer(world);
        assertTrue(bannerShown());
    }

    @Test
    public void eventsReachFlurryWithTheirPairs() {
        assertTrue(log("FlurryAgent").contains("logEvent ShowMenu {}"));
        Analytics analytics = get(game, "analytics");
        // Parameters go as key-value pairs; an odd count or a non-String key is refused with
        // IllegalArgumentException.
        analytics.logEvent("Level", "mode", "advanced");
        assertTrue(log("FlurryAgent").contains("logEvent Level {mode=advanced}"));
        assertThrows(IllegalArgumentException.class, () -> analytics.logEvent("Level", "mode"));
        assertThrows(IllegalArgumentException.class, () -> analytics.logEvent("Level", 1, "mode"));
    }

    @Test
    public void comingBackToTheAppLoadsTheAssetsAgain() {
        Skin skin = AssetsManager.getInstance().getSkin();
        // A pause and resume of the activity loads a new Skin, so a Skin held across it is no
        // longer the current one.
        controller.pause().resume();
        assertNotSame(skin, AssetsManager.getInstance().getSkin());
    }
}
