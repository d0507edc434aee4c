/*
 * Declares one operation that posts a float score; DefaultFacebookManager implements it.
 */
package com.allaria.crazyball.social;

public interface FacebookManager {

	public void postScore(float score);
	
}
