/*
 * Checks the rules behind JobsTest directly on objects inside a started game. Hit, act, update and
 * the score manager are called by hand instead of running looper frames, so each rule is checked
 * at exact times and counts.
 */
package br.com.telvedex.crazyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.allaria.crazyball.AdvancedPhysicsWorld;
import com.allaria.crazyball.PhysicsBuilder;
import com.allaria.crazyball.PhysicsWorld;
import com.allaria.crazyball.analytics.DefaultAnalytics;
import com.allaria.crazyball.game.Enemy;
import com.allaria.crazyball.game.Player;
import com.allaria.crazyball.game.items.Item;
import com.allaria.crazyball.game.items.Life;
import com.allaria.crazyball.game.items.StarPower;
import com.allaria.crazyball.game.items.effect.Effect;
import com.allaria.crazyball.score.DefaultScoreManager;
import com.allaria.crazyball.screens.widgets.ItemProgress;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;

import org.junit.Test;

import java.util.List;

/**
 * The rules the jobs rest on, inside a running game (no frames run meanwhile).
 */
public class RulesTest extends GameHarness {
    @Test
    public void starIgnoresHitsMushroomAbsorbsOneAndTheLastLifeEndsIt() {
        // With life set to 2, star power makes a hit harmless, and the mushroom takes the next hit
        // and shrinks the radius back to 3. After that one hit does not end the game, and the
        // following one returns true and marks the player exploded.
        Player player = play(false).getCrazyball();
        player.setLife(2);
        player.setStarPower(true);
        assertFalse(player.hit());
        assertEquals(2, player.getLife());
        player.setStarPower(false);
        player.startMushroom();
        assertFalse(player.hit());
        assertEquals(3, player.getRadius(), 0);
        assertEquals(2, player.getLife());
        assertFalse(player.hit());
        assertFalse(player.isExplode());
        assertTrue(player.hit());
        assertTrue(player.isExplode());
    }

    @Test
    public void effectsRunOutRestartAndDoNotStack() {
        PhysicsWorld world = play(true);
        Player player = world.getCrazyball();
        PhysicsBuilder builder = new PhysicsBuilder(world.getWorld());
        Effect star = new StarPower(world, builder).getEffect();
        player.addEffect(star);
        // 4.5 s of a 6 s star leaves 0.25 of it; a second star restarts the first instead of
        // adding an effect or a bar.
        star.act(4.5f);
        assertEquals(0.25f, star.getPercent(), 1e-6);
        player.addEffect(new StarPower(world, builder).getEffect());
        assertEquals(1, star.getPercent(), 0);
        assertEquals(1, ((List<?>) get(player, "effects")).size());
        Table bars = get(hud(), "tableItems");
        assertEquals(1, bars.getActors().size());

        // Running past the end turns the effect off and clears star power, and the bar removes
        // itself on its next act.
        star.act(6);
        assertFalse(star.isActive());
        assertEquals(0, star.getPercent(), 0);
        assertFalse((Boolean) get(player, "starPower"));
        ((ItemProgress) bars.getActors().get(0)).act(0);
        assertTrue(bars.getActors().isEmpty());
    }

    @Test
    public void anItemTakesEffectOnce() {
        PhysicsWorld world = play(true);
        Item life = new Life(world, new PhysicsBuilder(world.getWorld()));
        // hit returns true only the first time, so the life is added once, from 3 to 4.
        assertTrue(life.hit());
        assertFalse(life.hit());
        assertEquals(4, world.getCrazyball().getLife());
        assertTrue(life.isExplode());
    }

    @Test
    public void bestScoreIsKeptPerModeAndOnlyRaised() {
        DefaultScoreManager scores = new DefaultScoreManager();
        // The lower 5 does not replace 10; the other mode keeps its own best, starting at 0, and
        // switching back finds 10 again.
        scores.submitLocal(10);
        scores.submitLocal(5);
        assertEquals(10, scores.getBestLocalScore(), 0);
        scores.setAdvanced(true);
        assertEquals(0, scores.getBestLocalScore(), 0);
        scores.submitLocal(7);
        assertEquals(7, scores.getBestLocalScore(), 0);
        scores.setAdvanced(false);
        assertEquals(10, scores.getBestLocalScore(), 0);
    }

    @Test
    public void defaultAnalyticsLogsPairsAndRefusesBadOnes() {
        DefaultAnalytics analytics = new DefaultAnalytics();
        analytics.logEvent("Level", "mode", 2);
        assertTrue(log("DefaultAnalytics").contains("event: Level [param: mode 2]"));
        assertThrows(IllegalArgumentException.class, () -> analytics.logEvent("Level", "mode"));
        assertThrows(IllegalArgumentException.class, () -> analytics.logEvent("Level", 1, "mode"));
    }

    @Test
    public void enemiesAndItemsSpawnOnceAtTheirSeconds() {
        play(false);
        // play first sets up the game screen whose stage the items join.
        PhysicsWorld classic = new PhysicsWorld(game);
        shield(classic);
        List<Enemy> enemies = get(classic, "enemies");
        int[] expected = {3, 4, 4, 5};
        float[] until = {12.5f, 13, 25.5f, 26};
        // step carries over between targets, so world time reaches exactly 12.5, 13, 25.5 and 26
        // s, and enemies spawn at 13 and 26 s.
        for (int i = 0, step = 0; i < until.length; i++) {
            for (; step * 0.5f < until[i]; step++) {
                classic.update(0.5f);
            }
            assertEquals("at " + until[i], expected[i], enemies.size());
        }

        PhysicsWorld advanced = new AdvancedPhysicsWorld(game);
        shield(advanced);
        enemies = get(advanced, "enemies");
        Stage stage = get(game.getGameScreen(), "gameStage");
        // In advanced, one enemy comes every 4 s and one item every 7 s: at step 28 (14 s) there
        // are 3 + 3 = 6 enemies and 2 items.
        for (int step = 1; step <= 28; step++) {
            advanced.update(0.5f);
            assertEquals("at " + step * 0.5f, 3 + step / 8, enemies.size());
            assertEquals("at " + step * 0.5f, step / 14, count(stage.getActors(), Item.class));
        }
        // Frames longer than a second that step over a spawn second still spawn.
        advanced.update(6.9f);
        advanced.update(1.2f);
        assertEquals(3, count(stage.getActors(), Item.class));
        advanced.update(3);
        assertEquals(8, enemies.size());
    }

    private static int count(List<Actor> actors, Class<?> type) {
        int n = 0;
        for (Actor actor : actors) {
            n += type.isInstance(actor) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void scoreIsTheTimeRoundedToOneDecimal() {
        play(false);
        // The anonymous subclass sets the protected elapsedTime in its initializer; 12.34 s scores
        // 12.3 and 12.36 s scores 12.4.
        assertEquals(12.3f, new PhysicsWorld(game) {
            {
                elapsedTime = 12.34f;
            }
        }.getScore(), 0);
        assertEquals(12.4f, new PhysicsWorld(game) {
            {
                elapsedTime = 12.36f;
            }
        }.getScore(), 0);
    }
}
