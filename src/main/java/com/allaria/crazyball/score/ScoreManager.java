/*
 * Contract for local best scores per mode, online submission, display and per-game reset.
 */
package com.allaria.crazyball.score;

public interface ScoreManager {

    void init();

    void submit(float score);

    void submitLocal(float score);

    void show();

    float getBestLocalScore();

    void setAdvanced(boolean advanced);

    void startGame();

}
