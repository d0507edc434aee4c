/*
 * Vibrates the device for 50 milliseconds through libGDX input.
 */
package com.allaria.crazyball;

import com.badlogic.gdx.Gdx;

public class Util {

	public static void vibrate() {
		Gdx.input.vibrate(50);
	}
	
}
