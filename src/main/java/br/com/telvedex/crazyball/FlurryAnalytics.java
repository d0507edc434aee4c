/*
 * Passes game analytics to the Flurry agent. start and stop open and close a session for a
 * Context, and logEvent turns alternating key/value varargs into a map. onError passes error
 * details straight through.
 */
package br.com.telvedex.crazyball;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.allaria.crazyball.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

public class FlurryAnalytics implements Analytics {

	public static void start(Context context) {
		FlurryAgent.onStartSession(context, "YOUR_FLURRY_API_KEY");
	}

	public static void stop(Context context) {
		FlurryAgent.onEndSession(context);
	}

	@Override
	public void logEvent(String eventName, Object... params) {
		// Parameters come in key/value pairs, so an odd count is rejected; for example ("level",
		// 3, "mode", "x") becomes {level=3, mode=x}.
		if (params != null && params.length % 2 != 0) {
			throw new IllegalArgumentException("invalid size of flurry params");
		}
		Map<String, Object> parameters = new HashMap<String, Object>();

		for (int i = 0; i < params.length / 2; i++) {
			if (!(params[i * 2] instanceof String)) {
				throw new IllegalArgumentException("param key is not a String");
			}
			// If a key appears twice, the later value replaces the earlier one in the map.
			parameters.put(params[i * 2].toString(), params[i * 2 + 1]);
		}
		FlurryAgent.logEvent(eventName, parameters);
	}

	@Override
	public void onError(String errorId, String message, String errorClass) {
		FlurryAgent.onError(errorId, message, errorClass);
	}
}
