/*
 * Hosts the libGDX game together with an AdMob banner and connects the platform services to the
 * game. onCreate creates the game and gives it this activity as ad controller, plus the Flurry
 * analytics, Swarm score and Facebook objects. It then embeds the game view and the banner in one
 * RelativeLayout. The lifecycle callbacks keep the Flurry session tied to onStart/onStop and
 * Swarm's active state tied to onResume/onPause. showAds may be called off the UI thread, so it
 * posts the visibility change to the UI thread.
 */
package br.com.telvedex.crazyball;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.swarmconnect.Swarm;
import com.allaria.crazyball.CrazyBallGame;
import com.allaria.crazyball.ads.AdController;
import com.allaria.crazyball.analytics.Analytics;

public class MainActivity extends AndroidApplication implements AdController {
	private AdView adView;
	private CrazyBallGame game;
	private ProgressDialog progress;
	private View gameView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progress = new ProgressDialog(this);
		progress.setTitle("Processing...");
		progress.setMessage("Please Wait!");

		// The game gets its collaborators before initializeForView hands it to the backend.
		game = new CrazyBallGame();
		game.setAdController(this);
		Swarm.setActive(this);
		Analytics analytics = new FlurryAnalytics();
		game.setAnalytics(analytics);
		SwarmManager scoreManager = new SwarmManager(this, analytics);

		game.setScoreManager(scoreManager);
		game.setFacebookManager(new FacebookManager(this));
		RelativeLayout layout = new RelativeLayout(this);

		// Window features must be requested before any content view is set, which happens later in
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Do the stuff that initialize() would do for you

		AndroidApplicationConfiguration conf = new AndroidApplicationConfiguration();
		conf.useAccelerometer = true;
		conf.useGL20 = false;
		// initializeForView returns the game's view instead of making it the whole content, so the
		// view can share a layout with the banner.
		gameView = initializeForView(game, conf);

		// Create the adView

		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Initiate a generic request to load it with an ad
		AdRequest adReq = new AdRequest();
		// The emulator receives test ads instead of live ones.
		adReq.addTestDevice(AdRequest.TEST_EMULATOR); // emulator
		adView.loadAd(adReq);
		try {
			// Render the AdView in software; setLayerType is missing before HONEYCOMB.
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		} catch (Throwable e) {
			// Throwable is caught, not only Exception, because a missing method raises an Error.
			Log.w("MainActivity", "adView.setLayerType failed!");
		}
		RelativeLayout.LayoutParams gameLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The game view is anchored at the bottom center, and the banner added later sits above it
		// in z-order.
		gameLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		gameLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(gameView, gameLayout);

		RelativeLayout.LayoutParams adLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Add the adView to it
		adLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// The banner overlays the top-right corner of the game view instead of taking separate
		// space.
		adLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(adView, adLayout);

		setContentView(layout);
	}

	public void showProgress() {
		// Prevents showing a dialog on an activity that is already closing.
		if (!isFinishing()) {
			progress.show();
		}
	}

	public void hideProgress() {
		progress.dismiss();
	}

	@Override
	public void showAds(final boolean show) {
		Log.d("MAIN", "showAds " + show);
		// Views may only be changed on the UI thread, and the game can call this from its render
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// GONE removes the banner from layout, whereas INVISIBLE would only hide it.
				adView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The Flurry session spans the visible period of the activity and is closed in onStop.
		FlurryAnalytics.start(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAnalytics.stop(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Swarm is marked active again on each resume, matching setInactive in onPause.
		Swarm.setActive(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Swarm.setInactive(this);
	}

	@Override
	protected void onDestroy() {
		// The banner is released before the superclass tears down the activity.
		adView.destroy();
		super.onDestroy();
	}
}
