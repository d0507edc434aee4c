/*
 * Analytics that only writes events and errors to the libGDX log.
 */
package com.allaria.crazyball.analytics;

import com.badlogic.gdx.Gdx;

public class DefaultAnalytics implements Analytics {

    @Override
    public void logEvent(String event, Object... params) {
        // params hold key, value pairs: an odd count throws, and each key must be a String;
        // logEvent("start", "mode", "classic") logs "event: start [param: mode classic]".
        if (params != null && (params.length % 2 != 0)) {
            throw new IllegalArgumentException("invalid size of flurry params");
        }
        StringBuilder str = new StringBuilder();
        str.append("event: " + event);
        for (int i = 0; i < params.length / 2; i++) {
            if (!(params[i * 2] instanceof String)) {
                throw new IllegalArgumentException("param key is not a String");
            }
            str.append(" [param: " + params[i * 2] + " " + params[i * 2 + 1] + "]");
        }
        Gdx.app.log("DefaultAnalytics", str.toString());

    }

    @Override
    public void onError(String errorId, String message, String errorClass) {
        Gdx.app.log("DefaultAnalytics", "onError " + errorId + " " + message + " " + errorClass);
    }

}
