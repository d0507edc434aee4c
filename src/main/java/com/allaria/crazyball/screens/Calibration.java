/*
 * Stage that shows one instruction label and, when calibrate is called, saves the device's current
 * roll and pitch as calibration values in SettingsManager. setViewport ignores the size it is
 * given and uses an 800 by 480 virtual screen, so the label's padding is in those units on any
 * display.
 */
package com.allaria.crazyball.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.conf.SettingsManager;

public class Calibration extends Stage {
    private static final float BASE_W = 800;
    private static final float BASE_H = 480;
    private SettingsManager settings = new SettingsManager();

    public Calibration(CrazyBallGame game) {
        super(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        Label label = new Label("Hold the device at a confortable\n position and tap the screen", AssetsManager.getInstance().getSkin().getStyle(Label.LabelStyle.class));
        label.setAlignment(1);

        Table table = new Table();
        table.setFillParent(true);
        table.row().expand().top().left();
        table.add(label).padTop(70).padLeft(55);
        table.pack();
        this.addActor(table);
    }

    @Override
    public void setViewport(float w, float h, boolean stretch) {
        super.setViewport(BASE_W, BASE_H, true);
    }

    public void calibrate() {
        Gdx.app.log("Calibration", "calibrate roll:" + Gdx.input.getRoll() + " pitch:" + Gdx.input.getPitch());
        // Roll and pitch are read again here after the log line, so the logged and stored values
        // may differ slightly.
        settings.setCalibrationRoll(Gdx.input.getRoll());
        settings.setCalibrationPitch(Gdx.input.getPitch());
    }

}
