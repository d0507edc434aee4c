/*
 * Submits scores to Swarm leaderboards and shows them, with all Swarm calls made on the main
 * activity's UI thread. init starts Swarm once and, after the user logs in, loads two leaderboards
 * by id into cached fields. submit reads the inherited advanced flag to pick one leaderboard. It
 * loads that leaderboard if it is not cached, submits the score unless already submitted, and then
 * shows the leaderboard. Errors raised during init are reported to analytics and are not rethrown.
 */
package br.com.telvedex.crazyball;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.delegates.SwarmLoginListener;
import com.allaria.crazyball.analytics.Analytics;
import com.allaria.crazyball.score.DefaultScoreManager;

public class SwarmManager extends DefaultScoreManager {

	private MainActivity mainActivity;
	private Analytics analytics;
	/**
	 * Both leaderboards stay null until Swarm's callback delivers a non-null leaderboard, and are
	 * then reused.
	 */
	private SwarmLeaderboard advancedLeaderboard;
	private SwarmLeaderboard classicLeaderboard;

	public SwarmManager(MainActivity mainActivity, Analytics analytics) {
		this.mainActivity = mainActivity;
		this.analytics = analytics;
	}

	@Override
	public void init() {
		// The default action only preloads both leaderboards, with no follow-up work.
		init(new Runnable() {

			@Override
			public void run() {
				loadClassicLeaderboard(null);
				loadAdvancedLeaderboard(null);
			}
		});
	}

	public void init(final Runnable action) {
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					// If Swarm is already initialized, nothing happens here, so action is not run.
					if (!Swarm.isInitialized()) {
						Swarm.init(mainActivity, 0, "YOUR_SWARM_APP_KEY",
								new SwarmLoginListener() {

									@Override
									public void userLoggedIn(SwarmActiveUser user) {
										analytics.logEvent("UserLoggedIn");
										// action runs only after a successful login, not when
										// login is canceled.
										if (action != null) {
											action.run();
										}
									}

									@Override
									public void userLoggedOut() {
									}

									@Override
									public void loginCanceled() {
										analytics.logEvent("LoginCanceled");
									}

									@Override
									public void loginStarted() {
									}
								});
					}
				} catch (Exception e) {
					analytics.onError("SwarmManager.init", e.getMessage(), e.getClass().getName());
				}
			}
		});
	}

	private void loadClassicLeaderboard(final Runnable runnable) {
		if (classicLeaderboard == null) {
			SwarmLeaderboard.getLeaderboardById(2269, new SwarmLeaderboard.GotLeaderboardCB() {
				@Override
				public void gotLeaderboard(SwarmLeaderboard leaderboard) {
					// If Swarm returns null, the cache stays empty and the runnable is dropped, so
					// a later call retries the fetch.
					if (leaderboard != null) {
						classicLeaderboard = leaderboard;
						if (runnable != null) {
							// The fetch callback can arrive on another thread, so the follow-up is
							// posted to the UI thread.
							mainActivity.runOnUiThread(runnable);
						}
					}
				}
			});
		} else {
			if (runnable != null) {
				// With a cached leaderboard, the runnable runs at once on the calling thread.
				runnable.run();
			}
		}
	}

	private void loadAdvancedLeaderboard(final Runnable runnable) {
		if (advancedLeaderboard == null) {
			SwarmLeaderboard.getLeaderboardById(2271, new SwarmLeaderboard.GotLeaderboardCB() {
				@Override
				public void gotLeaderboard(SwarmLeaderboard leaderboard) {
					if (leaderboard != null) {
						advancedLeaderboard = leaderboard;
						if (runnable != null) {
							mainActivity.runOnUiThread(runnable);
						}
					}
				}
			});
		} else {
			if (runnable != null) {
				runnable.run();
			}
		}
	}

	@Override
	public void submit(final float score) {
		// Calling init first starts Swarm if needed; if it is already initialized, init does
		// nothing.
		init();
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				if (advanced) {
					loadAdvancedLeaderboard(new Runnable() {
						public void run() {
							if (!submitted) {
								advancedLeaderboard.submitScore(score);
								// submitted stays false while the user is logged out, so the next
								// submit retries the score; the leaderboard is shown either way.
								submitted = Swarm.isLoggedIn();
							}
							advancedLeaderboard.showLeaderboard();
						}
					});
				} else {
					loadClassicLeaderboard(new Runnable() {
						public void run() {
							if (!submitted) {
								classicLeaderboard.submitScore(score);
								submitted = Swarm.isLoggedIn();
							}
							classicLeaderboard.showLeaderboard();
						}
					});

				}
			}
		});
	}

	@Override
	public void show() {
		init();
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Opens Swarm's general leaderboard screen, not a single cached leaderboard.
				Swarm.showLeaderboards();

			}
		});
	}

}
