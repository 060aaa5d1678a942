/*
 * Stand-in for UC's game SDK (see UCGameSDK): the features a game turns on.
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private final boolean mSwitchAccount;
	private final boolean mSecond;

	public FeatureSwitch(boolean switchAccount, boolean second) {
		mSwitchAccount = switchAccount;
		mSecond = second;
	}
	@Override
	public String toString() {
		return "switchAccount=" + mSwitchAccount + ",second=" + mSecond;
	}
}
