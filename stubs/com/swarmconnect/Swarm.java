package com.swarmconnect;

import android.app.Activity;
import android.util.Log;

import com.swarmconnect.delegates.SwarmLoginListener;

/**
 * Stand-in for the Swarm leaderboard and sign-in service: init signs a guest in at once, and the
 * leaderboards are kept in memory.
 */
public class Swarm {
    static final String TAG = "Swarm";
    private static boolean initialized, loggedIn;

    public static void init(Activity activity, int appId, String appKey, SwarmLoginListener listener) {
        initialized = true;
        listener.loginStarted();
        loggedIn = true;
        Log.i(TAG, "guest logged in");
        listener.userLoggedIn(new SwarmActiveUser("guest"));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setActive(Activity activity) {
        Log.d(TAG, "active");
    }

    public static void setInactive(Activity activity) {
        Log.d(TAG, "inactive");
    }

    public static void showLeaderboards() {
        SwarmLeaderboard.showAll();
    }
}
