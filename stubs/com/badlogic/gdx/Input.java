package com.badlogic.gdx;

/**
 * Stand-in for libGDX 0.9.x: touch, keys, accelerometer and vibrator. Key codes are Android's.
 */
public interface Input {
    class Keys {
        public static final int BACK = 4;
        public static final int UP = 19;
        public static final int DOWN = 20;
        public static final int LEFT = 21;
        public static final int RIGHT = 22;
        public static final int B = 30;
        public static final int G = 35;
        public static final int R = 46;
        public static final int T = 48;
    }

    enum Peripheral {
        Accelerometer
    }

    void setInputProcessor(InputProcessor processor);

    void setCatchBackKey(boolean catchBack);

    boolean isPeripheralAvailable(Peripheral peripheral);

    /**
     * Degrees, from gravity alone.
     */
    float getRoll();

    float getPitch();

    float getAccelerometerZ();

    void vibrate(int milliseconds);
}
