/*
 * Stand-in for UC's game SDK, a sign-in and billing service that can't be had here: it shows no
 * UI and reaches no server. It answers at once, logs what it is given, and holds only the members
 * that SDKManager calls.
 */
package cn.uc.gamesdk;

import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.UUID;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sSDK = new UCGameSDK();

	private String mSid;
	private boolean mFloatButtonCreated = false;
	private int mExitCode = -702;
	private int mInitCode = 0;
	private boolean mPaid = false;

	public static UCGameSDK defaultSDK() {
		return sSDK;
	}
	public void setOrientation(UCOrientation orientation) {
		Log.d(TAG, "orientation: " + orientation);
	}
	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.d(TAG, "login UI: " + type);
	}
	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.d(TAG, "initSDK " + info + ",log=" + level + ",debug=" + debug);
		listener.callback(mInitCode, mInitCode == 0 ? "init done" : "init failed");
	}
	/**
	 * For tests only: a code other than 0 answers that init failed.
	 */
	public void setInitCode(int code) {
		mInitCode = code;
	}
	/**
	 * Signs the player in with a new session id, which getSid then gives.
	 */
	public void login(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		mSid = UUID.randomUUID().toString();
		listener.callback(0, "login done");
	}
	public String getSid() {
		return mSid;
	}
	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + ": " + data);
	}
	/**
	 * Answers -702, the SDK has exited, or the code that setExitCode gave.
	 */
	public void exitSDK(Context context, UCCallbackListener<String> listener) {
		listener.callback(mExitCode, "exit");
	}
	/**
	 * For tests only: -703 answers that the player goes on.
	 */
	public void setExitCode(int code) {
		mExitCode = code;
	}
	public void createFloatButton(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		mFloatButtonCreated = true;
		Log.d(TAG, "float button created");
	}
	public void showFloatButton(Context context, double x, double y, boolean visible)
			throws UCFloatButtonCreateException {
		if (!mFloatButtonCreated) {
			throw new UCFloatButtonCreateException();
		}
		Log.d(TAG, "float button at " + x + "," + y + ", visible=" + visible);
	}
	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "user centre opened");
		listener.callback(0, "user centre closed");
	}

	/**
	 * A billing stand-in: nothing is charged, and it answers -500, unpaid, unless a test's own
	 * setPaid(true) makes it answer 0, paid.
	 */
	public void pay(Context context, PaymentInfo info, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "pay " + info);
		listener.callback(mPaid ? 0 : -500, mPaid ? "paid" : "not paid");
	}
	/**
	 * For tests only.
	 */
	public void setPaid(boolean paid) {
		mPaid = paid;
	}

	private static void check(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}
}
