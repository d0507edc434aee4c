/*
 * In-game overlay stage on a fixed 800 by 480 virtual screen, with a score block at the right, a
 * life counter at the bottom right and a column of effect timers above it. The game pushes values
 * in through updateScore, updateBest and updateLife and adds a timer for each collected item that
 * has an Effect. It toggles one PausedWindow, and gameOver places an EndGameWindow on top.
 */
package com.allaria.crazyball.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.game.items.Item;
import com.allaria.crazyball.screens.widgets.ItemProgress;

public class GameControls extends Stage {
    private static final float BASE_W = 800;
    private static final float BASE_H = 480;
    private CrazyBallGame game;
    private PausedWindow window;
    private Label scoreLabel;
    private Label scoreValue;
    private Label bestValue;
    private Label lifeValue;
    private Table tableItems = new Table();

    public GameControls(CrazyBallGame game) {
        super(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        this.game = game;
        scoreLabel = new Label("Score", AssetsManager.getInstance().getSkin().getStyle(Label.LabelStyle.class));
        scoreValue = new Label("", AssetsManager.getInstance().getSkin().getStyle(Label.LabelStyle.class));
        Label.LabelStyle labelStyle = new Label.LabelStyle(AssetsManager.getInstance().getSmallFont(), Color.WHITE);
        bestValue = new Label("", labelStyle);

        Image lifeImg = new Image(AssetsManager.getInstance().getBallTexture());
        lifeValue = new Label(" x 0", labelStyle);

        Table scoreTable = new Table();
        scoreTable.setFillParent(true);
        scoreTable.row();
        // A left padding of 690 out of the 800 units pushes each score label toward the right
        // edge.
        scoreTable.add(scoreLabel).padLeft(690);
        scoreTable.row();
        scoreTable.add(scoreValue).padLeft(690);
        scoreTable.row();
        scoreTable.add(bestValue).padLeft(690);
        scoreTable.pack();

        Table lifeTable = new Table();
        lifeTable.setFillParent(true);
        lifeTable.row().expandY().bottom().padBottom(5);
        // This empty expanding cell takes the spare width, so the ball icon and count sit at the
        // right.
        lifeTable.add().fillX().expandX();
        lifeTable.add(lifeImg).size(30, 30);
        lifeTable.add(lifeValue).padRight(18);
        lifeTable.pack();

        tableItems.setFillParent(true);
        // Each new timer row goes below the earlier ones, and bottom alignment with 100 units of
        // padding keeps the group above the life row.
        tableItems.padBottom(100).bottom();

        this.addActor(scoreTable);
        this.addActor(tableItems);
        this.addActor(lifeTable);
    }

    public void addItem(ItemProgress item) {
        tableItems.row().padBottom(10);
        tableItems.add(item).size(90, 12).padLeft(680);
        tableItems.pack();
    }

    @Override
    public void setViewport(float w, float h, boolean stretch) {
        super.setViewport(BASE_W, BASE_H, true);
    }

    public void gameOver(float score) {
        addActor(new EndGameWindow(game, score, width, height));
    }

    public void updateScore(float score) {
        // This shows the full float text, so 12.5 becomes "12.5", unlike the one-decimal format of
        // the end window.
        scoreValue.setText(String.valueOf(score));
    }

    public void updateBest(float score) {
        bestValue.setText("Best: " + score);
    }

    public void updateLife(int life) {
        lifeValue.setText(" x " + life);
    }

    public void pause() {
        // The guard keeps repeated pause calls from stacking windows, and unpause clears the field
        // so the next pause builds a fresh one.
        if (window == null) {
            window = new PausedWindow(game, width, height);
            addActor(window);
        }
    }

    public void unpause() {
        System.out.println("GameControls.unpause() " + window);
        if (window != null) {
            window.remove();
            window = null;
        }
    }

    public void addItem(Item item) {
        // Only items that set an Effect, such as Invisibility and StarPower, get a timer; Life and
        // Mushroom return null here.
        if (item.getEffect() != null) {
            addItem(new ItemProgress(item));
        }
    }
}
