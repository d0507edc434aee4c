/*
 * Logs an info message when the Android application process creates its application object.
 */
package br.com.telvedex.crazyball;

import android.app.Application;
import android.util.Log;

public class CrazyBallApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("CrazyBallApplication", "onCreate");
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
