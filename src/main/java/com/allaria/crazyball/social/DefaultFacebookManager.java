/*
 * Implements score posting by writing a fixed log message, ignoring the score value.
 */
package com.allaria.crazyball.social;

import com.badlogic.gdx.Gdx;

public class DefaultFacebookManager implements FacebookManager {

	@Override
	public void postScore(float score) {
		Gdx.app.log("DefaultFacebookManager", "postScore");
	}

}
