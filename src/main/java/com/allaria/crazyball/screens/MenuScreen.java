/*
 * Shows the main menu: a board background, a title image, and a table holding the two play buttons
 * above the scores and quit buttons. The buttons and table are built once in the constructor. Each
 * show creates a new stage, rewires the click listeners and refills the cleared table, and hide
 * disposes that stage. The stage receives input before this screen, which only handles BACK and B.
 */
package com.allaria.crazyball.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.badlogic.gdx.utils.Scaling;
import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.Util;

public class MenuScreen implements Screen, InputProcessor {
	private Button startBt, startAdvancedBt, exitBt, scoreBt;
	private Table table;
	private Stage stage;
	private CrazyBallGame game;
	/**
	 * Virtual screen size: resize fixes the viewport to 800 by 480, keeping the aspect ratio, and
	 * the background fills exactly this area.
	 */
	private static final int BASE_W = 800;
	private static final int BASE_H = 480;

	public MenuScreen(CrazyBallGame game) {
		table = new Table();
		startBt = new ImageButton(AssetsManager.getInstance().getPlayButtonTexture());
		startAdvancedBt = new ImageButton(AssetsManager.getInstance().getPlayAdvancedButtonTexture());
		exitBt = new ImageButton(AssetsManager.getInstance().getQuitButtonTexture());
		scoreBt = new ImageButton(AssetsManager.getInstance().getScoresButtonTexture());
		this.game = game;
	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		AssetsManager.getInstance().update();
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize(int w, int h) {
		// The incoming w and h are ignored; the viewport always stays 800 by 480 and the table is
		// recentred on the stage.
		stage.setViewport(BASE_W, BASE_H, true);
		if (table != null) {
			table.x = stage.width() / 2;
			table.y = stage.height() / 2;
		}
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {

		scoreBt.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Util.vibrate();
				game.showScores();
			}
		});
		exitBt.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Util.vibrate();
				game.exitGame();
			}
		});
		startBt.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Util.vibrate();
				// The flag is set before showGameScreen so that GameScreen.show creates the
				// matching physics world.
				game.setAdvanced(false);
				game.showGameScreen(true);
			}
		});
		startAdvancedBt.setClickListener(new ClickListener() {
			@Override
			public void click(Actor actor, float x, float y) {
				Util.vibrate();
				game.setAdvanced(true);
				game.showGameScreen(true);
			}
		});

		// The stage starts at pixel size, and resize later replaces its viewport with the 800 by
		// 480 base.
		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
				true);
		// The background and title are added before the table, so they are drawn beneath the
		// buttons.
		drawBg();
		// Clearing first keeps a repeated show from adding the same buttons twice.
		table.clear();
		// The 130 top padding pushes the play buttons below the title, which sits at y = 300.
		table.row().padTop(130).padBottom(2).padRight(2);
		table.add(startAdvancedBt);
		table.add(startBt);
		table.row().padBottom(2);
		// fillX stretches the scores and quit buttons to the width of their columns.
		table.add(scoreBt).fillX();
		table.add(exitBt).fillX();

		stage.addActor(table);
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
	}

	private void drawBg() {

		Image img = new Image(AssetsManager.getInstance().getBoardTexture());
		img.width = BASE_W;
		img.height = BASE_H;
		stage.addActor(img);
		
		Image title = new Image(AssetsManager.getInstance().getTitleTexture());
		title.setScaling(Scaling.fillX);
		// Width 800 * 0.6875 = 550, y = 480 * 0.625 = 300, and x = (800 - 550) / 2 = 125 centres
		// it.
		title.width = BASE_W*0.6875f;
		title.y=BASE_H*0.625f;
		title.x = (BASE_W - title.width) / 2;
		stage.addActor(title);
	}

	@Override
	public boolean keyDown(int keycode) {

		// BACK or B quits from the menu and consumes the key.
		if (keycode == Keys.BACK || keycode == Keys.B) {
			game.exitGame();
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		// The remaining callbacks return false, leaving events to other processors.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

}
