/*
 * Stand-in for UC's game SDK (see UCGameSDK): what a payment is for, which pay logs.
 */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private float mAmount;
	private String mRoleId;
	private String mRoleName;
	private String mServerId;
	private String mNotifyUrl;

	public void setAmount(float amount) {
		mAmount = amount;
	}
	public void setRoleId(String roleId) {
		mRoleId = roleId;
	}
	public void setRoleName(String roleName) {
		mRoleName = roleName;
	}
	public void setServerId(String serverId) {
		mServerId = serverId;
	}
	public void setNotifyUrl(String notifyUrl) {
		mNotifyUrl = notifyUrl;
	}
	@Override
	public String toString() {
		return "amount=" + mAmount + ",roleId=" + mRoleId + ",roleName=" + mRoleName
				+ ",serverId=" + mServerId + ",notifyUrl=" + mNotifyUrl;
	}
}
