/*
 * Builds a modal, fixed pause dialog with a "Paused" label above a row of menu, restart and close
 * buttons. Each click vibrates and removes the window from its stage. It then opens the menu,
 * restarts the game screen, or resumes the current GameScreen.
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

public class PausedWindow extends Window {
	protected Button restartBt, menuBt, closeBt;
	protected CrazyBallGame game;

	public PausedWindow(final CrazyBallGame game, float width, float height) {
		super("", AssetsManager.getInstance().getSkin().getStyle(Window.WindowStyle.class));
		restartBt = new ImageButton(AssetsManager.getInstance().getRestartButtonTexture());
		menuBt = new ImageButton(AssetsManager.getInstance().getMenuButtonTexture());
		closeBt = new ImageButton(AssetsManager.getInstance().getCloseButtonTexture());
		this.game = game;
		Label resultLabel = new Label("Paused",
				AssetsManager.getInstance().getSkin().getStyle(Label.LabelStyle.class));
		// The window takes a third of the given size; for 800 by 480 it is about 266.7 by 160,
		// placed at x = 400 - 133.3 = 266.7 and y = 240 - 160 / 3, about 186.7.
		this.width = width/3;
		this.height = height/3;
		
		setModal(true);
		setMovable(false);
		
		x = width/2 - this.width/2;
		y = height/2 - this.height/3;
		
		Table labelTable = new Table();
		labelTable.row().expandX();
		labelTable.add(resultLabel).center();
		labelTable.pack();
		
		this.add(labelTable);
		
		Table buttonTable = new Table();
		// Every button cell is 80 by 50 with 20 padding above it.
		buttonTable.row().size(80, 50).padTop(20);
		buttonTable.add(menuBt);
		buttonTable.add(restartBt);
		buttonTable.add(closeBt);
		
		buttonTable.pack();
		
		this.row();
		this.add(buttonTable);
		

		menuBt.setClickListener(new ClickListener(){
			@Override
			public void click(Actor actor, float x, float y) {
				Util.vibrate();
				hide();
				game.showMenuScreen();
			}
		});
		
		restartBt.setClickListener(new ClickListener(){
			@Override
			public void click(Actor actor, float x, float y) {
				Util.vibrate();
				hide();
				game.showGameScreen();
			}
		});
		
		closeBt.setClickListener(new ClickListener(){
			@Override
			public void click(Actor actor, float x, float y) {
				Util.vibrate();
				// The current screen must be a GameScreen, or this cast throws ClassCastException.
				hide();
				((GameScreen)game.getScreen()).unpause();
			}
		});
		
	}

	/**
	 * Only detaches the window from its stage; nothing is disposed.
	 */
	private void hide(){
		remove();
	}

}
