package com.badlogic.gdx;

/**
 * Stand-in for libGDX 0.9.x: an ApplicationListener that hands its calls on to the current
 * screen.
 */
public abstract class Game implements ApplicationListener {
    private Screen screen;

    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.hide();
        }
        this.screen = screen;
        screen.show();
        screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public Screen getScreen() {
        return screen;
    }

    @Override
    public void render() {
        if (screen != null) {
            screen.render(Gdx.graphics.getDeltaTime());
        }
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) {
            screen.resize(width, height);
        }
    }

    @Override
    public void pause() {
        if (screen != null) {
            screen.pause();
        }
    }

    @Override
    public void resume() {
        if (screen != null) {
            screen.resume();
        }
    }

    @Override
    public void dispose() {
        // Unlike libGDX's Game, which calls hide on the current screen when it is disposed, this
        // stub disposes the screen.
        if (screen != null) {
            screen.dispose();
        }
    }
}
