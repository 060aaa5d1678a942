package com.fenlaria.hero.sdkmanager;

import android.app.Activity;
import android.app.Application;

/**
 * What a channel SDK offers the game; SDKManager fills it for UC.
 */
public abstract class SDKBase {
	protected Activity mContext;

	public abstract void onCreate(Activity context);
	public abstract void doLogin();
	public abstract void doPay(String account, String server, String roleid, float money);
	public abstract void onSummitGameData(int type, String jsonData);
	public abstract void doExit();
	public abstract void openSDKCenter();
	protected abstract void onLoginSuccess(String id, String token);
	protected abstract void onPaySuccess();

	/**
	 * Set-up at the application level, for channels that need it; UC needs none.
	 */
	public void onAppCreate(Application application) {
	}
	public void onAppTerminate() {
	}
}
