/*
 * Fixed SDK type and server-relative login and notify paths; both getters return their path
 * unchanged.
 */
package com.fenlaria.hero.sdkmanager;

public class Parameter {
	public static final String SDK_TYPE = "uc";
	public static final String LOGIN_PATH = "/sdk/login";
	public static final String NOTIFY_PATH = "/sdk/notify";
	
	public static String getLoginUrl() {
		return Parameter.LOGIN_PATH;
	}
	public static String getNotifyUrl() {
		return Parameter.NOTIFY_PATH;
	}
}
