package com.fenlaria.hero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.fenlaria.hero.sdkmanager.Constants;
import com.fenlaria.hero.sdkmanager.SDKBridge;
import com.fenlaria.hero.sdkmanager.SDKManager;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * The test at 164 shows that serverId and serverName in this role reach UC as zoneId and
	 * zoneName.
	 */
	private static final String ROLE = "{\"roleId\":\"7\",\"roleName\":\"Aria\",\"roleLevel\":\"1\","
			+ "\"serverId\":\"3\",\"serverName\":\"Dawn\"}";
	private Hero mHero;

	@Before
	public void startHero() {
		// setup() runs create, start and resume, so Hero has registered with SDKManager before
		// each test body runs.
		mHero = Robolectric.buildActivity(Hero.class).setup().get();
	}

	/** The messages logged under tag, containing part. */
	private static List<String> logs(String tag, String part) {
		List<String> found = new ArrayList<>();
		// ShadowLog keeps messages in logging order, and contains("") is true, so an empty part
		// keeps every message.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(part)) {
				found.add(item.msg);
			}
		}
		return found;
	}

	private static List<String> lua() {
		// Every Lua call in order, for example onSDKMsg(msg_exit_game).
		return logs("Cocos2dxLuaJavaBridge", "");
	}

	@Test
	public void startCopiesGameDbAndStartsHero() throws Exception {
		File db = new File("/data/data/com.fenlaria.hero/upd/data/game.db");
		// Removing any old copy first means the byte comparison proves that MainActivity wrote the
		// file during setup. The directory delete succeeds only if the directory is empty.
		db.delete();
		db.getParentFile().delete();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertArrayEquals(Files.readAllBytes(new File("src/main/assets/res/data/game.db").toPath()),
				Files.readAllBytes(db.toPath()));

		// Robolectric records the started intent rather than launching it, so the test builds the
		// Hero from that intent itself.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Hero.class.getName(), next.getComponent().getClassName());
		Hero hero = Robolectric.buildActivity(Hero.class, next).setup().get();
		// The manager holds the most recent activity passed to onCreate, which is this Hero and
		// not the one from @Before.
		assertSame(hero, SDKManager.getContext());
	}

	@Test
	public void loginTellsLuaAndLogsInAgainWithoutSecondInit() {
		SDKBridge.doLogin();
		String first = UCGameSDK.defaultSDK().getSid();
		SDKBridge.doLogin();
		String second = UCGameSDK.defaultSDK().getSid();
		assertNotEquals(first, second);
		assertEquals(2, logs("UCGameSDK", "登录接口").size());
		// At most one init line shows that the second login reuses an init that already succeeded.
		assertTrue(logs("UCGameSDK", "初始化接口").size() <= 1);
		List<String> expected = new ArrayList<>();
		expected.add("onSDKLoginSuccess(uc___ucid___" + first + ")");
		expected.add("onSDKLoginSuccess(uc___ucid___" + second + ")");
		assertEquals(expected, lua());
	}

	@Test
	public void loginAfterFailedInitInitsAgain() throws Exception {
		// A new SDKManager, so that init has not run yet.
		Field instance = SDKManager.class.getDeclaredField("sSDKManager");
		instance.setAccessible(true);
		// Clearing the static field makes getInstance build a new manager, and onCreate binds it
		// to the activity.
		instance.set(null, null);
		SDKManager.getInstance().onCreate(mHero);
		try {
			UCGameSDK.defaultSDK().setInitCode(-100);
			SDKBridge.doLogin();
		} finally {
			// Restoring 0 even if doLogin throws keeps init working for later tests that share
			// this singleton.
			UCGameSDK.defaultSDK().setInitCode(0);
		}
		// A failed init sends nothing to Lua. The next doLogin inits again and then signs in.
		assertEquals(0, lua().size());
		SDKBridge.doLogin();
		assertEquals("onSDKLoginSuccess(uc___ucid___" + UCGameSDK.defaultSDK().getSid() + ")",
				lua().get(0));
	}

	@Test
	public void roleDataReachesUcOnlyWhenCreatedWithAllFields() {
		SDKBridge.onSummitGameData(1, ROLE.replace("\"roleLevel\":\"1\",", ""));
		SDKBridge.onSummitGameData(2, ROLE);
		// A role without roleLevel, or one sent with type 2, submits nothing.
		assertEquals(0, logs("UCGameSDK", "submitExtendData").size());
		SDKBridge.onSummitGameData(1, ROLE);
		assertEquals("submitExtendData loginGameRole: {\"roleId\":\"7\",\"roleName\":\"Aria\","
				+ "\"roleLevel\":\"1\",\"zoneId\":\"3\",\"zoneName\":\"Dawn\"}",
				logs("UCGameSDK", "submitExtendData").get(0));
	}

	@Test
	public void exitTellsLuaOnlyWhenUcHasExited() {
		try {
			UCGameSDK.defaultSDK().setExitCode(-703);
			SDKBridge.doExit();
			assertEquals(0, lua().size());
		} finally {
			// -702, the default, means the SDK has exited, and only that code reaches Lua.
			UCGameSDK.defaultSDK().setExitCode(-702);
		}
		SDKBridge.doExit();
		assertEquals("onSdkExitGame(exit)", lua().get(0));
	}

	@Test
	public void sdkMessagesAndOnlyPaidOrdersReachLua() {
		SDKBridge.sendSDKMsg(Constants.MSG_EXIT_GAME);
		// With the default unpaid answer of -500, this order sends nothing to Lua.
		SDKBridge.doPay("player1", "7", "Aria", "3", "Dawn", 60, 6.0f, 1, "order-1", "");
		try {
			UCGameSDK.defaultSDK().setPaid(true);
			SDKBridge.doPay("player1", "7", "Aria", "3", "Dawn", 60, 6.0f, 1, "order-2", "");
		} finally {
			UCGameSDK.defaultSDK().setPaid(false);
		}
		List<String> expected = new ArrayList<>();
		expected.add("onSDKMsg(msg_exit_game)");
		expected.add("onSDKMsg(msg_pay_success)");
		// Comparing the whole list proves that the unpaid order added no message between the other
		// two.
		assertEquals(expected, lua());
	}

	@Test
	public void sdkCenterOpensUcUserCentre() {
		SDKBridge.openSDKCenter();
		assertEquals(1, logs("UCGameSDK", "用户中心接口返回数据:code=0").size());
	}

	@Test
	public void readsComeFromManifestAndDevice() throws Exception {
		assertEquals(1, SDKBridge.getAPKVersion());
		assertEquals("uc", SDKBridge.getString(Constants.K_SDK_TYPE));
		// A key missing from the manifest reads as "0".
		assertEquals("0", SDKBridge.getString("k_missing"));

		Bundle metaData = shadowOf(mHero.getPackageManager())
				.getInternalMutablePackageInfo(mHero.getPackageName()).applicationInfo.metaData;
		// The test edits the live metaData Bundle, so these checks show SDKBridge reads it on each
		// call. They also show getString formats the int 5 as "5".
		metaData.putInt("k_int", 5);
		metaData.putFloat("k_float", 1.5f);
		assertEquals(5, SDKBridge.getInt("k_int"));
		assertEquals("5", SDKBridge.getString("k_int"));
		assertEquals(1.5f, SDKBridge.getFloat("k_float"), 0f);

		TelephonyManager phone = (TelephonyManager) mHero.getSystemService(Context.TELEPHONY_SERVICE);
		assertEquals("0", SDKBridge.getString("imei"));
		shadowOf(phone).setDeviceId("356938035643809");
		// Key case does not matter, since imei and IMEI read the same value. An absent device id
		// reads as "0".
		assertEquals("356938035643809", SDKBridge.getString("IMEI"));
		WifiManager wifi = (WifiManager) mHero.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		shadowOf(info).setMacAddress("");
		// An empty MAC reads as "0", the same as a missing value.
		assertEquals("0", SDKBridge.getString("mac"));
		shadowOf(info).setMacAddress("8c:1f:64:00:00:01");
		assertEquals("8c:1f:64:00:00:01", SDKBridge.getString("MAC"));
	}
}
