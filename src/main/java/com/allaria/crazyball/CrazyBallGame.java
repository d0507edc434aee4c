/*
 * The top-level libGDX Game that switches between the menu and game screens and routes score, ad,
 * analytics and sharing calls to replaceable services. Each service starts as a default
 * implementation that the setters can replace. The advanced flag, set from outside, picks which
 * analytics event is logged and is passed to the score manager before each score call, so every
 * score action applies to the current mode. create loads assets before the first screen is built.
 * gameOver acts on the GameScreen stored by the most recent showGameScreen.
 */
package com.allaria.crazyball;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.allaria.crazyball.ads.AdController;
import com.allaria.crazyball.ads.DefaultAdController;
import com.allaria.crazyball.analytics.Analytics;
import com.allaria.crazyball.analytics.DefaultAnalytics;
import com.allaria.crazyball.score.DefaultScoreManager;
import com.allaria.crazyball.score.ScoreManager;
import com.allaria.crazyball.screens.GameScreen;
import com.allaria.crazyball.screens.MenuScreen;
import com.allaria.crazyball.social.DefaultFacebookManager;
import com.allaria.crazyball.social.FacebookManager;

public class CrazyBallGame extends Game {
    /**
     * create calls init on whichever score manager is set at that moment, so a replacement has to
     * be set before create runs to be initialised by it.
     */
    private ScoreManager scoreManager = new DefaultScoreManager();
    private AdController adController = new DefaultAdController();
    private Analytics analytics = new DefaultAnalytics();
    private FacebookManager facebookManager = new DefaultFacebookManager();
    private boolean advanced;
    private GameScreen gameScreen;

    @Override
    public void create() {
        Gdx.app.log("Game", "create");
        // Catching the back key stops the system from handling it, so the screens can react to it
        // themselves.
        Gdx.input.setCatchBackKey(true);

        // Runs before the menu screen is set, so the atlas regions and skin are loaded before the
        // first screen exists.
        AssetsManager.getInstance().init();

        showMenuScreen();

        scoreManager.init();
    }

    @Override
    public void resume() {
        super.resume();
        // Calls init again on the same instance, which blocks to load the atlas and skin and
        // queues the audio and font once more.
        AssetsManager.getInstance().init();
    }

    public void showMenuScreen() {
        Gdx.app.log("Game", "showMenuScreen");
        analytics.logEvent("ShowMenu");
        MenuScreen menuScreen = new MenuScreen(this);
        this.setScreen(menuScreen);
        adController.showAds(true);
    }

    public void showGameScreen() {
        showGameScreen(false);
    }

    /**
     * With calibration true the new screen shows calibration instead of starting play; ads are
     * hidden in both cases.
     */
    public void showGameScreen(boolean calibration) {
        Gdx.app.log("Game", "showGameScreen");

        if (advanced) {
            analytics.logEvent("GameStartAdvanced");
        } else {
            analytics.logEvent("GameStart");
        }

        scoreManager.startGame();
        // A new GameScreen is built on every call and replaces the stored one, which this method
        // does not dispose.
        gameScreen = new GameScreen(this);
        this.setScreen(gameScreen);

        if (calibration) {
            gameScreen.showCalibration();
        } else {
            gameScreen.start();
        }

        adController.showAds(false);
    }

    /**
     * Relies on showGameScreen having run, because gameScreen stays null until then.
     */
    public void gameOver(float score) {
        analytics.logEvent("GameOver");
        gameScreen.gameOver(score);
        adController.showAds(true);
        // The mode is set right before each score call, here and in submitScore, showScores and
        // getBestLocalScore, so a mode change made in between is picked up.
        scoreManager.setAdvanced(advanced);
        scoreManager.submitLocal(score);
    }

    public void submitScore(float score) {
        if (advanced) {
            analytics.logEvent("SubmitScoreAdvanced");
        } else {
            analytics.logEvent("SubmitScore");
        }
        scoreManager.setAdvanced(advanced);
        scoreManager.submit(score);
    }

    public void shareScore(float score) {
        analytics.logEvent("ShareScore");
        facebookManager.postScore(score);
    }

    public void showScores() {
        analytics.logEvent("ShowScores");
        SoundManager.getInstance().playSoundScores(1);
        scoreManager.setAdvanced(advanced);
        scoreManager.show();
    }

    public void exitGame() {
        analytics.logEvent("Quit");
        Gdx.app.exit();
    }

    public float getBestLocalScore() {
        scoreManager.setAdvanced(advanced);
        return scoreManager.getBestLocalScore();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Clears the shared asset manager and its instance, so a later getInstance starts with
        // nothing loaded.
        AssetsManager.clear();
    }

    public void setAdController(AdController adController) {
        this.adController = adController;
    }

    public void setScoreManager(ScoreManager scoreManager) {
        this.scoreManager = scoreManager;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public AdController getAdController() {
        return adController;
    }

    public void setAdvanced(boolean advanced) {
        this.advanced = advanced;
    }

    public boolean isAdvanced() {
        return advanced;
    }

    public GameScreen getGameScreen() {
        return gameScreen;
    }

    public void setFacebookManager(FacebookManager facebookManager) {
        this.facebookManager = facebookManager;
    }

    public FacebookManager getFacebookManager() {
        return facebookManager;
    }
}
