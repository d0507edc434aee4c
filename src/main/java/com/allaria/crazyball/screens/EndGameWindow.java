/*
 * Modal, fixed game-over window that shows the score to one decimal and has four buttons. Menu and
 * restart remove the window and switch screens through CrazyBallGame, while next and share leave
 * it open and pass the score to submitScore or shareScore. The constructor sizes and places the
 * window from the width and height it is given and wires every listener, so adding it to a stage
 * is the only step left.
 */
package com.allaria.crazyball.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.Util;

public class EndGameWindow extends Window {
    protected Button nextBt;
    protected Button restartBt;
    protected Button menuBt;
    protected Button shareBt;
    protected CrazyBallGame game;

    public EndGameWindow(CrazyBallGame game, final float score, float width, float height) {
        super("", AssetsManager.getInstance().getSkin().getStyle(Window.WindowStyle.class));
        this.game = game;
        Label resultLabel = new Label("Game Over!", AssetsManager.getInstance().getSkin().getStyle(Label.LabelStyle.class));

        nextBt = new ImageButton(AssetsManager.getInstance().getNextButtonTexture());
        restartBt = new ImageButton(AssetsManager.getInstance().getRestartButtonTexture());
        menuBt = new ImageButton(AssetsManager.getInstance().getMenuButtonTexture());
        shareBt = new ImageButton(AssetsManager.getInstance().getFacebookButtonTexture());

        // Half the stage in each direction; for example, 800 by 480 gives 400 by 240.
        this.width = width / 2;
        this.height = height / 2;
        setModal(true);
        setMovable(false);
        // x works out to a quarter of the width, which centers the window horizontally; y is
        // height/2 minus a sixth of height, so with 480 the window sits at y 160 and reaches up to
        // 400.
        this.x = width / 2 - this.width / 2;
        this.y = height / 2 - this.height / 3;

        // String.format uses the default locale, so 12.34 shows as 12.3 or 12,3 depending on it.
        Label scoreLabel = new Label("Score: " + String.format("%.1f", score),
                AssetsManager.getInstance().getSkin().getStyle(Label.LabelStyle.class));

        Table labelTable = new Table();
        labelTable.row().expandX();
        labelTable.add(resultLabel).center();
        labelTable.row().expandX();
        labelTable.add(scoreLabel).center();
        labelTable.pack();
        this.add(labelTable);

        Table buttonTable = new Table();
        // The row defaults apply to all four cells: each button is 80 by 50 with 20 units of
        // padding above.
        buttonTable.row().size(80, 50).padTop(20);
        buttonTable.add(menuBt);
        buttonTable.add(restartBt);
        buttonTable.add(nextBt);
        buttonTable.add(shareBt);
        buttonTable.pack();
        this.row();
        this.add(buttonTable);

        // events
        menuBt.setClickListener(new ClickListener() {

            @Override
            public void click(Actor actor, float x, float y) {
                Util.vibrate();
                hide();
                game.showMenuScreen();
            }
        });

        restartBt.setClickListener(new ClickListener() {

            @Override
            public void click(Actor actor, float x, float y) {
                Util.vibrate();
                hide();
                game.showGameScreen(false);
            }
        });

        nextBt.setClickListener(new ClickListener() {

            @Override
            public void click(Actor actor, float x, float y) {
                Util.vibrate();
                // The window stays on screen here, so next can be tapped more than once.
                game.submitScore(score);
            }
        });

        shareBt.setClickListener(new ClickListener() {

            @Override
            public void click(Actor actor, float x, float y) {
                Util.vibrate();
                game.shareScore(score);
            }
        });
    }

    private void hide() {
        this.remove();
    }

}
