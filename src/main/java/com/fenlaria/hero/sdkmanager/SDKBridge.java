/*
 * Static entry points that Lua calls into and that Java uses to call back into Lua. Requests from
 * Lua (login, pay, exit, data submit, user center) are reposted to the Android UI thread before
 * reaching SDKManager, while results are reposted to the Cocos GL thread before a Lua global
 * function is called. Both hops use the Activity held by SDKManager, so SDKManager must have its
 * Activity before any of these run.
 */
package com.fenlaria.hero.sdkmanager;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class SDKBridge {
	//service interface for lua
	public static void doLogin() {
		Utils.runOnUiThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				SDKManager.getInstance().doLogin();
			}
		});
	}
	public static void onLoginSuccess(final String platform, final String id, final String token) {
		Utils.runOnGlThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				//platform id token
				String param = platform + "___" + id + "___" + token;
				// Lua receives one string to split on the triple underscore; from SDKManager the
				// call is (uc, ucid, sid), giving uc___ucid___ followed by the session id.
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onSDKLoginSuccess", param);
			}
		});
	}
	public static void doPay(
			final String account, 
			final String roleId, 
			final String roleName, 
			final String serverId, 
			final String serverName,
			final int gold,
			final float money,
			final int type,
			final String param1,
			final String param2) {
		// Of these arguments, SDKManager.doPay passes only money, roleId, roleName and serverId
		// into the payment request.
		Utils.runOnUiThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				SDKManager.getInstance().doPay(
						account, roleId, roleName, serverId, serverName, 
						gold, money, type, param1, param2);
			}
		});
	}
	/**
	 * Unlike login and exit, payment success uses the generic onSDKMsg channel with
	 * MSG_PAY_SUCCESS rather than its own Lua function.
	 */
	public static void onPaySuccess() {
		SDKBridge.sendSDKMsg(Constants.MSG_PAY_SUCCESS);
	}
	public static void doExit() {
		Utils.runOnUiThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				SDKManager.getInstance().doExit();
			}
		});
	}
	public static void onExitGame() {
		Utils.runOnGlThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				String param = "exit";
				// Reached only after the SDK reports status -702 in SDKManager.doExit; Lua gets
				// the fixed string exit.
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onSdkExitGame", param);
			}
		});
	}
	public static void onSummitGameData(final int type, final String jsonData) {
		Utils.runOnUiThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				SDKManager.getInstance().onSummitGameData(type, jsonData);
			}
		});
	}
	public static void openSDKCenter() {
		Utils.runOnUiThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				SDKManager.getInstance().openSDKCenter();
			}
		});
	}
	public static void sendSDKMsg(final String msg) {
		Utils.runOnGlThread(SDKManager.getContext(), new Runnable(){
			@Override
			public void run() {
				SDKBridge._sendSDKMsg(msg);
			}
		});
	}
	/**
	 * These getters run on the caller's thread and read the manifest meta-data through Utils.
	 */
	public static int getAPKVersion() {
		return Utils.getAPKVersion(SDKManager.getContext());
	}
	public static int getInt(String key) {
		return Utils.getInt(SDKManager.getContext(), key);
	}
	public static float getFloat(String key) {
		return Utils.getFloat(SDKManager.getContext(), key);
	}
	public static String getString(String key) {
		return Utils.getString(SDKManager.getContext(), key);
	}
	/**
	 * Returns "0" for every key, the same value Utils.getString uses for missing data.
	 */
	public static String getGameData(String key) {
		return "0";
	}
	private static void _sendSDKMsg(String msg) {
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onSDKMsg", msg);
	}
	private static void _setLoginData(String key, String value) {
	}
}
