package com.fenlaria.hero;

import android.content.Intent;

import com.fenlaria.hero.sdkmanager.Constants;
import com.fenlaria.hero.sdkmanager.SDKBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part, as the launcher and the game's Lua do, and prints the log.
 * Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		ShadowLog.stream = System.out;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = Shadows.shadowOf(main).getNextStartedActivity();
		Robolectric.buildActivity(Hero.class, next).setup();

		System.out.println("getAPKVersion: " + SDKBridge.getAPKVersion());
		System.out.println("getString(k_sdk_type): " + SDKBridge.getString(Constants.K_SDK_TYPE));
		SDKBridge.doLogin();
		SDKBridge.onSummitGameData(1, "{\"roleId\":\"7\",\"roleName\":\"Aria\",\"roleLevel\":\"1\","
				+ "\"serverId\":\"3\",\"serverName\":\"Dawn\"}");
		SDKBridge.openSDKCenter();
		SDKBridge.doPay("player1", "7", "Aria", "3", "Dawn", 60, 6.0f, 1, "order-1", "");
		SDKBridge.doExit();
	}
}
