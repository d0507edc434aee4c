/*
 * Shares a score by building a feed-dialog URL and opening it in a browser through an ACTION_VIEW
 * intent. postScore resets the isFirstParameter flag, then appends each query parameter through
 * addParameter, which reads and flips that flag. The first parameter therefore gets '?' and the
 * rest get '&'. That flag is the only state shared between calls. The score text comes from a
 * string resource that is formatted with the score and then stripped of HTML.
 */
package br.com.telvedex.crazyball;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.allaria.crazyball.social.DefaultFacebookManager;

public class FacebookManager extends DefaultFacebookManager {

	private Context context;
	private static final String POST_DIALOG_URL = "http://m.facebook.com/dialog/feed";

	private static final String NAME_PARAMETER = "name";
	private static final String APP_ID_PARAMETER = "app_id";
	private static final String LINK_PARAMETER = "link";
	private static final String PICTURE_PARAMETER = "picture";
	private static final String REDIRECT_URI_PARAMETER = "redirect_uri";
	private static final String DESCRIPTION_PARAMETER = "description";
	private static final String DISPLAY_PARAMETER = "display";
	private static final String LINK = "https://play.google.com/store/apps/details?id=br.com.telvedex.crazyball";
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String PICTURE = "https://lh4.ggpht.com/6ZlZGAXaPfcQqcefnN2MBhRaBixU0UCf9xZ9yTeTl7w-Ru9U-qTQz2pN7Fmj9EvsASU=w124%20";
	private static final String DISPLAY = "touch";
	private static final String REDIRECT_URI = "https://play.google.com";

	/**
	 * Tells addParameter which separator to use; postScore sets it back to true before each URL is
	 * built.
	 */
	private boolean isFirstParameter = true;

	public FacebookManager(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void postScore(float score) {
		String url = POST_DIALOG_URL;
		// Without this reset, a second postScore call would start its URL with '&' instead of '?'.
		isFirstParameter = true;
		url = addParameter(url, APP_ID_PARAMETER, APP_ID);
		url = addParameter(url, LINK_PARAMETER, LINK);
		url = addParameter(url, PICTURE_PARAMETER, PICTURE);
		String text = context.getString(R.string.social_score_name);
		// The resource is a format pattern that receives the float score, for example a "%.0f"
		// placeholder with 12.0f yields "12".
		text = String.format(text, score);
		// Converting through Html.fromHtml turns any markup in the resource into plain text before
		// it is URL-encoded.
		url = addParameter(url, NAME_PARAMETER, Html.fromHtml(text).toString());
		url = addParameter(url, DESCRIPTION_PARAMETER,
				context.getString(R.string.social_score_description));
		url = addParameter(url, REDIRECT_URI_PARAMETER, REDIRECT_URI);
		url = addParameter(url, DISPLAY_PARAMETER, DISPLAY);

		// The dialog is not sent from the app; the device opens the full URL with whichever app
		// handles it.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		context.startActivity(browserIntent);
	}

	/**
	 * Appends one name=value pair, the value URL-encoded. The first call after a reset uses '?' and
	 * later calls use '&'.
	 */
	private String addParameter(String url, String name, String value) {
		value = Uri.encode(value);
		if (!isFirstParameter) {
			url += "&" + name + "=" + value;
		} else {
			isFirstParameter = false;
			url += "?" + name + "=" + value;
		}
		return url;
	}

}
