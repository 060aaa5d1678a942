/*
 * Forwards application create and terminate events to the shared SDKManager singleton, after the
 * framework's own handling.
 */
package com.fenlaria.hero;

import android.app.Application;

import com.fenlaria.hero.sdkmanager.SDKManager;

public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		SDKManager.getInstance().onAppCreate(this);
	}
	@Override
	public void onTerminate() {
		super.onTerminate();
		SDKManager.getInstance().onAppTerminate();
	}
}
