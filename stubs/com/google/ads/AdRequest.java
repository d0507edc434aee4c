package com.google.ads;

/**
 * Stand-in for the AdMob SDK: a request for an ad; nothing is fetched.
 */
public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    public AdRequest addTestDevice(String testDevice) {
        return this;
    }
}
