package com.google.ads;

/**
 * Stand-in for the AdMob SDK: the size of a banner, in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
