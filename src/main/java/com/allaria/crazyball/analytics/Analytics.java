/*
 * Contract for logging named events with key-value parameters and reporting errors.
 */
package com.allaria.crazyball.analytics;

public interface Analytics {
    void logEvent(String event, Object... params);

    void onError(String errorId, String message, String errorClass);
}
