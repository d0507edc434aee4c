package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX 0.9.x's Android backend: the activity is Gdx.app and Gdx.files, hosts the
 * game view and hands its life cycle and key events on to the game.
 */
public class AndroidApplication extends Activity implements Application, Files {
    private AndroidGraphics graphics;
    private AndroidInput input;

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        input = new AndroidInput(this, config);
        // config.useGL20 is never read, so this view always stands in for GLES 1.x, where libGDX
        // asks for a GLES 2 surface when it is true.
        graphics = new AndroidGraphics(this, listener);
        graphics.setOnTouchListener(input);
        Gdx.app = this;
        Gdx.files = this;
        Gdx.input = input;
        Gdx.graphics = graphics;
        Gdx.gl = graphics.getGL10();
        return graphics;
    }

    @Override
    protected void onPause() {
        super.onPause();
        graphics.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        graphics.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        input.dispose();
        graphics.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return input.onKey(keyCode, true) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return input.onKey(keyCode, false) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public Preferences getPreferences(String name) {
        return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public FileHandle internal(String path) {
        return new FileHandle(getAssets(), path);
    }
}
