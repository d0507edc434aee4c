package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL10;

/**
 * Stand-in for libGDX 0.9.x's Android backend: the game view. Once it has a size it creates the
 * game, then renders a frame every 1/60 s on the main looper; it draws nothing.
 */
class AndroidGraphics extends View implements Graphics, Runnable {
    private static final long FRAME_MILLIS = 1000 / 60;
    private static final GL10 GL = mask -> {
    };

    private final ApplicationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created, running;
    private long lastFrame;
    private float deltaTime;

    AndroidGraphics(Context context, ApplicationListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * create, resize and every frame run on the main thread, in steps of 1000 / 60 = 16 ms, where
     * libGDX makes these calls on its GL render thread.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (!created) {
            created = true;
            listener.create();
            listener.resize(width, height);
            startFrames();
        } else {
            listener.resize(width, height);
        }
    }

    private void startFrames() {
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(this, FRAME_MILLIS);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        deltaTime = (now - lastFrame) / 1000f;
        lastFrame = now;
        listener.render();
        if (running) {
            handler.postDelayed(this, FRAME_MILLIS);
        }
    }

    void pause() {
        if (running) {
            running = false;
            handler.removeCallbacks(this);
            listener.pause();
        }
    }

    void resume() {
        if (created && !running) {
            listener.resume();
            startFrames();
        }
    }

    void dispose() {
        running = false;
        handler.removeCallbacks(this);
        if (created) {
            listener.dispose();
        }
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    @Override
    public GL10 getGL10() {
        return GL;
    }
}
