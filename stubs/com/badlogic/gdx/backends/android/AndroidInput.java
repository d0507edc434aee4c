package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

/**
 * Stand-in for libGDX 0.9.x's Android backend: hands touches on the game view and the activity's
 * keys to the input processor, and reads the accelerometer.
 */
class AndroidInput implements Input, SensorEventListener, View.OnTouchListener {
    private final Context context;
    private final SensorManager sensors;
    private final Sensor accelerometer;
    private final float[] acceleration = new float[3];
    private InputProcessor processor;
    private boolean catchBack;

    AndroidInput(Context context, AndroidApplicationConfiguration config) {
        this.context = context;
        sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = config.useAccelerometer ? sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        if (accelerometer != null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    void dispose() {
        sensors.unregisterListener(this);
    }

    /**
     * True when the processor handled the key, or it is BACK while BACK is caught.
     */
    boolean onKey(int keyCode, boolean down) {
        // Keys reach the processor at once on the UI thread, and its return value decides whether
        // the key is consumed, where libGDX queues input for the render thread and consumes only
        // caught keys.
        boolean handled = processor != null && (down ? processor.keyDown(keyCode) : processor.keyUp(keyCode));
        return handled || (keyCode == Keys.BACK && catchBack);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY(), pointer = event.getPointerId(event.getActionIndex());
        int action = event.getActionMasked();
        if (processor == null) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            processor.touchDown(x, y, pointer, 0);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // A move sends a drag only for the pointer at the action index, where libGDX sends one
            // for each pointer that is down.
            processor.touchDragged(x, y, pointer);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            processor.touchUp(x, y, pointer, 0);
        }
        return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        System.arraycopy(event.values, 0, acceleration, 0, 3);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    @Override
    public boolean isPeripheralAvailable(Peripheral peripheral) {
        // The argument is ignored, so every peripheral reads as available whenever an
        // accelerometer was found, unlike libGDX, which checks each one.
        return accelerometer != null;
    }

    @Override
    public float getRoll() {
        return (float) Math.toDegrees(Math.atan2(-acceleration[0], acceleration[2]));
    }

    @Override
    public float getPitch() {
        float gravity = (float) Math.sqrt(acceleration[0] * acceleration[0] + acceleration[1] * acceleration[1]
                + acceleration[2] * acceleration[2]);
        return gravity == 0 ? 0 : (float) Math.toDegrees(Math.asin(-acceleration[1] / gravity));
    }

    @Override
    public float getAccelerometerZ() {
        return acceleration[2];
    }

    @Override
    public void vibrate(int milliseconds) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }
}
