/*
 * Runs one round of the ball game. show builds a fresh physics world, advanced or plain as the
 * game's flag says, along with the camera, batch, explosion manager and controls, and leaves the
 * round paused until start or the end of calibration clears the flag. Each render steps physics
 * and detonates flagged balls only while unpaused. It then draws the board and stage actors in
 * world units, explosion effects in screen pixels, the controls HUD fed with life, score and best
 * score, and the calibration overlay if one is pending. hide disposes the world, batch, font,
 * stage, controls and explosion manager.
 */
package com.allaria.crazyball.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.allaria.crazyball.AdvancedPhysicsWorld;
import com.allaria.crazyball.AssetsManager;
import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.ExplosionManager;
import com.allaria.crazyball.PhysicsWorld;
import com.allaria.crazyball.SoundManager;
import com.allaria.crazyball.conf.SettingsManager;
import com.allaria.crazyball.game.Ball;
import com.allaria.crazyball.game.items.Item;

public class GameScreen extends InputAdapter implements InputProcessor,
		Screen {
	private static final boolean debug = false;
	private static final boolean debugFps = false;
	private BitmapFont font;
	private Stage gameStage;
	private CrazyBallGame game;
	private GameControls gc;
	private OrthographicCamera camera;
	private PhysicsWorld world;
	private Box2DDebugRenderer debugRenderer;
	/**
	 * Stage size in world units, set to 80 by 48 in the constructor and reused for the camera
	 * viewport and the board's x position.
	 */
	private int width, height;
	private SpriteBatch batch;
	private ExplosionManager explosionManager;
	private Calibration calibration;
	/**
	 * Pixel size used for the explosion overlay projection; resize keeps it current.
	 */
	private int screenW, screenH;

	private boolean paused;

	public GameScreen(CrazyBallGame game) {
		font = new BitmapFont();
		gameStage = new Stage(width = 80,
				height = 48, true);
		screenW = Gdx.graphics.getWidth();
		screenH = Gdx.graphics.getHeight();
		paused = false;

		this.game = game;
	}

	@Override
	public void show() {
		// Stays paused so physics does not step before start runs, either directly or through
		// finishCalibration.
		paused = true;
		if (game.isAdvanced()) {
			world = new AdvancedPhysicsWorld(game);
		} else {
			world = new PhysicsWorld(game);
		}
		explosionManager = new ExplosionManager();
		camera = new OrthographicCamera(width, height);
		// Integer division gives y = 48 / 2 + 6 = 30, so the view sits centred on x = 0, shifted
		// up.
		camera.position.set(0, height / 2 + 6, 0);
		camera.zoom = 1.3f;
		batch = new SpriteBatch();
		font.setColor(Color.BLACK);

		gc = new GameControls(game);
		// The controls come first, so this screen only sees an event when the controls do not
		// report it handled.
		Gdx.input.setInputProcessor(new InputMultiplexer(gc, this));
	}

	public void start(){
		SoundManager.getInstance().playSoundGame();
		paused = false;
		
		SettingsManager settings = new SettingsManager();

		// Calibration is reloaded from saved settings on every start.
		world.setCalibrationRoll(settings.getCalibrationRoll());
		world.setCalibrationPitch(settings.getCalibrationPitch());

	}
	public void showCalibration() {
		calibration = new Calibration(game);
	}

	private void finishCalibration() {
		// Does nothing when no calibration is pending, so a touch release and an unpause cannot
		// each restart the round.
		if (calibration != null) {
			calibration.calibrate();
			calibration.dispose();
			calibration = null;
			start();
		}
	}

	@Override
	public void render(float delta) {
		// While paused, physics and bomb checks stop but drawing continues, so the frozen frame
		// stays on screen.
		if (!paused) {
			world.update(delta);
			explodeBombs();
		}

		GL10 gl = Gdx.graphics.getGL10(); 
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		camera.update();
		camera.apply(gl);
		batch.getProjectionMatrix().set(camera.combined);

		batch.begin();
		renderBoard();
		renderActors();
		batch.end();

		// Switches to pixel coordinates for the effects, which is why resize must keep screenW and
		// screenH current.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, screenW, screenH);
		batch.begin();
		explosionManager.drawEffects(batch, delta);
		batch.end();

		// player life
		gc.updateLife(world.getCrazyball().getLife());
		gc.updateScore(world.getScore());
		gc.updateBest(game.getBestLocalScore());
		gc.act(delta);
		gc.draw();
		
		if (calibration != null) {
			calibration.act(delta);
			calibration.draw();
		}

		if (!paused) {
			// Actors act only when unpaused, but renderActors still draws them every frame.
			gameStage.act(delta);
		}
	}

	private void renderBoard() {
		// The board is drawn opaque; blending is turned back on before the actors are drawn.
		batch.disableBlending();
		// The board is 88.3 by 64 units, placed at x = -12 - 80 / 2 = -52 and 1.8 units below the
		// bounds body.
		float w = 88.3f, h = 64f;

		Body boundsBody = world.getBounds().getBody();
		Vector2 pos = boundsBody.getPosition();
		batch.draw(AssetsManager.getInstance().getBoardTexture(), -12
				- this.width / 2, pos.y - 1.8f, w, h);

		batch.enableBlending();
	}

	private void renderActors() {
		// Two passes put every Item beneath the balls and the other actors.
		for (Actor a : gameStage.getActors()) {
			if (a instanceof Item) {
				a.draw(batch, 1f); // render items first
			}
		}
		for (Actor a : gameStage.getActors()) {
			if (!(a instanceof Item)) {
				a.draw(batch, 1f); // render actors except items
			}
		}
	}

	public void explodeBombs() {
		for (Body b : world.getBalls()) {
			// Each ball body's user data must be a Ball, or this cast fails.
			Ball ball = (Ball) b.getUserData();
			if (ball.isExplode()) {
				ball.destroy();
				ball.explosionEffect(explosionManager, camera);
			}
		}
	}


	@Override
	public void dispose() {
		world.getWorld().dispose();
		batch.dispose();
		font.dispose();
		gameStage.dispose();
		gc.dispose();
		explosionManager.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK or B toggles pause and consumes the key; any other key returns false so it is not
		// consumed.
		if (keycode == Keys.BACK || keycode == Keys.B) { // toggle pause
			if (!paused)
				pause();
			else
				unpause();
		} else {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Any touch release ends a pending calibration and starts the round.
		finishCalibration();
		return super.touchUp(x, y, pointer, button);
	}

	@Override
	public boolean keyUp(int keycode) {
		// T and G zoom by 0.1, the arrows push with a force of 20, and R asks the game to show the
		// game screen again.
		if (keycode == Keys.T) {
			camera.zoom -= 0.1;
		}
		if (keycode == Keys.G) {
			camera.zoom += 0.1;
		}
		if (keycode == Keys.UP) {
			world.applyForce(0, 20);
		}
		if (keycode == Keys.DOWN) {
			world.applyForce(0, -20);
		}
		if (keycode == Keys.RIGHT) {
			world.applyForce(20, 0);
		}
		if (keycode == Keys.LEFT) {
			world.applyForce(-20, 0);
		}
		if (keycode == Keys.R) {
			game.showGameScreen();
		}

		return super.keyUp(keycode);
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void resize(int w, int h) {
		Gdx.app.debug("GameScreen", "resize w:" + w + " h:" + h);

		screenW = w;
		screenH = h;
	}

	@Override
	public void pause() {
		// Once the world reports game over, pausing, including the lifecycle pause, does nothing.
		if (!world.isGameover()) {
			paused = true;
			gc.pause();
			SoundManager.getInstance().pauseSoundGame();
			game.getAdController().showAds(true);
		}
	}

	public void unpause() {
		// If calibration is pending, it runs start, which also clears the pause flag and plays the
		// sound.
		finishCalibration();
		paused = false;
		gc.unpause();
		SoundManager.getInstance().playSoundGame();
		game.getAdController().showAds(false);
	}

	@Override
	public void resume() {
	}

	public CrazyBallGame getGame() {
		return game;
	}

	public GameControls getGameControls() {
		return gc;
	}

	public void gameOver(float score) {
		// Stops the sound and passes the score to the controls, but leaves the paused flag as it
		// is.
		SoundManager.getInstance().stopSoundGame();
		gc.gameOver(score);
	}

	public void addActor(Actor item) {
		gameStage.addActor(item);
	}
}
