/*
 * Score handling that only logs online submits and show requests, and keeps one local best per
 * mode in SettingsManager; setAdvanced chooses which of the two stored scores submitLocal and
 * getBestLocalScore use.
 */
package com.allaria.crazyball.score;

import com.badlogic.gdx.Gdx;
import com.allaria.crazyball.conf.SettingsManager;

public class DefaultScoreManager implements ScoreManager {

    /**
     * This starts false, so until setAdvanced(true) is called the classic score is read and
     * written.
     */
    protected boolean advanced;
    protected boolean submitted;

    @Override
    public void submit(float score) {
        Gdx.app.log("DefaultScoreManager", "score: " + score);
    }

    @Override
    public void show() {
        Gdx.app.log("DefaultScoreManager", "show");
    }

    @Override
    public void submitLocal(float score) {
        Gdx.app.log("DefaultScoreManager", "local score: " + score);
        SettingsManager settings = new SettingsManager();
        // The check is strictly greater, so a tie is not written; for example, with a best of
        // 12.0, a score of 12.0 leaves the stored value as it is.
        if (score > getBestLocalScore()) {
            if (advanced) {
                settings.setAdvancedScore(score);
            } else {
                settings.setClassicScore(score);
            }
        }
    }

    @Override
    public float getBestLocalScore() {
        Gdx.app.debug("DefaultScoreManager", "getBestLocalScore");
        SettingsManager settings = new SettingsManager();
        return advanced ? settings.getAdvancedScore() : settings.getClassicScore();
    }

    @Override
    public void setAdvanced(boolean advanced) {
        Gdx.app.debug("DefaultScoreManager", "setAdvanced " + advanced);
        this.advanced = advanced;
    }

    @Override
    public void init() {
        Gdx.app.log("DefaultScoreManager", "init");
    }

    @Override
    public void startGame() {
        this.submitted = false;
    }

}
