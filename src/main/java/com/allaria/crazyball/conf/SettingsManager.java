/*
 * Stores the calibration roll and pitch and one score per mode (classic and advanced) as floats in
 * the libGDX preferences named "settings". Each setter flushes at once, so the value is written to
 * storage right away. A getter for a key never written returns 0, the libGDX default.
 */
package com.allaria.crazyball.conf;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingsManager {

    private Preferences prefs;

    public SettingsManager() {
        prefs = Gdx.app.getPreferences("settings");
    }

    public float getCalibrationRoll() {
        return prefs.getFloat("calibrationRoll");
    }

    public float getCalibrationPitch() {
        return prefs.getFloat("calibrationPitch");
    }

    public void setCalibrationRoll(float calibrationRoll) {
        prefs.putFloat("calibrationRoll", calibrationRoll);
        prefs.flush();
    }

    public void setCalibrationPitch(float calibrationPitch) {
        prefs.putFloat("calibrationPitch", calibrationPitch);
        prefs.flush();
    }

    public void setAdvancedScore(float score) {
        prefs.putFloat("advancedScore", score);
        prefs.flush();
    }

    public void setClassicScore(float score) {
        prefs.putFloat("classicScore", score);
        prefs.flush();
    }

    public float getClassicScore() {
        return prefs.getFloat("classicScore");
    }

    public float getAdvancedScore() {
        return prefs.getFloat("advancedScore");
    }

}
