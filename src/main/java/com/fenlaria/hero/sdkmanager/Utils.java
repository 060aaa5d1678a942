/*
 * Static helpers that read the app's version code and manifest meta-data, read device identifiers,
 * and post Runnables to the UI or Cocos GL thread. The version and meta-data getters return a
 * default (0, 0.0f, false or "0") when the package lookup throws NameNotFoundException. getString
 * sends the keys mac and imei, in any letter case, to the device readers, and turns Integer and
 * Boolean meta-data into text.
 */
package com.fenlaria.hero.sdkmanager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Utils {

	public static int getAPKVersion(Context context) {
		int versionCode = 0;
		try {
			PackageInfo pi;
			// 获取PackageInfo对象
			pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// 获取版本号
			versionCode = pi.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	public static boolean getBoolean(Context context, String key) {
		boolean value = false;
		try {
			ApplicationInfo appInfo = context.getPackageManager().
					getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Bundle.getBoolean gives false for an absent or non-boolean key, so a missing key
			// looks the same as a stored false.
			value = appInfo.metaData.getBoolean(key, false);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	public static int getInt(Context context, String key) {
		int value = 0;
		try {
			ApplicationInfo appInfo = context.getPackageManager().
					getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// An absent key also yields 0, so callers cannot tell a stored 0 from a missing entry.
			value = appInfo.metaData.getInt(key, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	public static float getFloat(Context context, String key) {
		float value = 0.0f;
		try {
			ApplicationInfo appInfo = context.getPackageManager().
					getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			value = appInfo.metaData.getFloat(key, 0.0f);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getString(Context context, String key) {
		String value = "0";
		// Checked before the meta-data lookup, so manifest entries named mac or imei are never
		// read.
		if (key.compareToIgnoreCase("mac") == 0) {
			// 获取mac
			value = getMAC(context);
		} else if (key.compareToIgnoreCase("imei") == 0) {
			// 获取imei
			value = getIMEI(context);
		} else {
			try {
				ApplicationInfo appInfo = context.getPackageManager().
						getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				// Bundle.getString gives null for a non-String value, so the fallback below
				// inspects the raw object.
				value = appInfo.metaData.getString(key);
				if (TextUtils.isEmpty(value) && appInfo.metaData.containsKey(key)) {
					Object data = appInfo.metaData.get(key);
					if (data != null) {
						// For example an integer entry 1234 becomes "1234" and a boolean true
						// becomes "true"; other types stay empty and end as "0".
						if (data instanceof Integer) {
							value = "" + data;
						} else if (data instanceof Boolean) {
							if ((Boolean) data) {
								value = "true";
							} else {
								value = "false";
							}
						}
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		// 防止出现空的id
		if (TextUtils.isEmpty(value)) {
			// Any null or empty result, including a missing key, is returned as "0".
			value = "0";
		}
		return value;
	}

	public static String getMAC(Context context) {
		String mac = "0";
		if (null != context) {
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (null != wm) {
				WifiInfo info = wm.getConnectionInfo();
				if (null != info) {
					mac = info.getMacAddress();
				}
			}
		}
		if (null == mac || mac.equals("")) {
			mac = "0";
		}
		return mac;
	}

	/**
	 * 获取手机的imei号
	 * 
	 * @param context
	 * @return imei
	 */
	public static String getIMEI(Context context) {
		String imei = "0";
		if (null != context) {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			if (null != tm) {
				imei = tm.getDeviceId();
			}
		}
		if (null == imei || imei.equals("")) {
			imei = "0";
		}
		return imei;
	}
	
	public static void runOnUiThread(Activity context, Runnable run) {
		// Activity.runOnUiThread runs the Runnable at once when already on the UI thread,
		// otherwise posts it.
		context.runOnUiThread(run);
	}
	public static void runOnGlThread(Activity context, Runnable run) {
		// Only a Cocos2dxActivity can post to the GL thread; for any other Activity the Runnable
		// is not run.
		if(context instanceof Cocos2dxActivity) {
			((Cocos2dxActivity) context).runOnGLThread(run);
		}
	}
}
