/*
 * Wraps the UC game SDK behind SDKBase as a lazily created singleton holding the current Activity.
 * Login drives initialisation: doLogin starts initSDK in state 0, and the init success callback
 * sets state 2 and calls doLogin again, which then opens the SDK login. A successful login sends
 * the session id to Lua through SDKBridge and shows the floating button. Pay, exit and user-center
 * calls pass mContext straight to the SDK, so init or onCreate must run first.
 */
package com.fenlaria.hero.sdkmanager;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKManager extends SDKBase {
	/**
	 * Created on the first getInstance call; getContext returns null until then.
	 */
	private static SDKManager sSDKManager = null;
	
	// 0: 未初始化, 1: 初始化中, 2: 初始化完成
	private int mInitState = 0;
	
	public static SDKManager getInstance() {
		if(sSDKManager == null) {
			sSDKManager = new SDKManager();
		}
		return sSDKManager;
	}
	public static Activity getContext() {
		return null == sSDKManager ? null : sSDKManager.mContext;
	}
	public void init(Activity context) {
		mContext = context;
	}
	private void initSDK() {
		// Only state 0 starts init; the state moves to 1 at once so a repeat call during init does
		// not start a second one.
		if(0 == mInitState){
			mInitState = 1;
			try{
				GameParamInfo gpi = new GameParamInfo();
				// UC设置游戏ID
				gpi.setCpId(10000);
				gpi.setGameId(100000);
	            /*设置游戏服务器ID，请根据需要填写，如果用不到该参数默认可填0*/
				gpi.setServerId(0);
				// 开放切换账号功能
				gpi.setFeatureSwitch(new FeatureSwitch(true, false));
				//设置屏幕朝向
				UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
				//设置显示方式，此方法调用后将会有选择的弹出登陆界面
				UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
				// The SDK answers asynchronously; mInitState stays 1 until callback code 0 moves
				// it to 2 or any other code resets it to 0.
				UCGameSDK.defaultSDK().initSDK(this.mContext, UCLogLevel.DEBUG, false, gpi, new UCCallbackListener<String>(){
	                @Override
	                public void callback(int code, String msg){
	                	Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据 msg:" + msg + ",code:" + code + ",debug:false" + "\n");
	                    switch (code) {
	                        case 0:
	                            //初始化SDK成功
	                        	mInitState = 2;
	                            // Chains straight into login, so the first doLogin from Lua both
	                            // initialises and logs in.
	                            doLogin();
	                            break;
	                        default:
	                            //初始化SDK失败
	                            // Back to state 0, so a later doLogin starts init again.
	                        	mInitState = 0;
	                            break;
	                    }
	                }
	            });
			}catch(UCCallbackListenerNullException e) {
				// A failure thrown while setting up init also resets to 0, so the next doLogin
				// retries.
				mInitState = 0;
				e.printStackTrace();
			}catch(Exception e) {
				mInitState = 0;
				e.printStackTrace();
			}
		}
	}
	public void release() {
		mContext = null;
	}
	@Override
	public void onCreate(Activity context) {
		this.init(context);
	}
	@Override
	public void doLogin() {
		// State 1 matches neither branch, so a login request during init is ignored; the init
		// callback calls doLogin itself on success.
		if(mInitState == 2) {
			try {
				UCGameSDK.defaultSDK().login(mContext, new UCCallbackListener<String>(){
	                @Override
	                public void callback(int code, String msg){
	                	Log.e("UCGameSDK", "UCGameSdk登录接口返回数据:code=" + code + ",msg=" + msg);
	                    switch (code) {
	                        case 0:
	                            //登录成功。
	                        	String sid = UCGameSDK.defaultSDK().getSid();
	                        	// The literal ucid becomes the id and the session id the token,
	                        	// which SDKBridge joins as uc___ucid___ plus the sid.
	                        	onLoginSuccess("ucid", sid);
	                            break;
	                    }
	                }
	            });
			} catch (UCCallbackListenerNullException e) {
				e.printStackTrace();
			}
		} else if(mInitState == 0) {
			initSDK();
		}
	}
	@Override
	public void doPay(String account, String server, String roleid, float money) {
	}
	public void doPay(
			String account, 
			String roleId, 
			String roleName, 
			String serverId, 
			String serverName,
			final int gold,
			final float money,
			final int type,
			String param1,
			final String param2) {
		// The notify URL is the relative path from Parameter, and money is passed as the amount
		// unchanged.
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setAmount(money);
		pInfo.setRoleId(roleId);
		pInfo.setRoleName(roleName);
		pInfo.setServerId(serverId);
		pInfo.setNotifyUrl(Parameter.getNotifyUrl());
		try {
			UCGameSDK.defaultSDK().pay(mContext, pInfo, new UCCallbackListener<String>(){
	            @Override
	            public void callback(int code, String msg){
	            	Log.e("UCGameSDK", "UCGameSdk支付接口返回数据:code=" + code + ",msg=" + msg);
	                // Code 0 leads to onPaySuccess, which posts MSG_PAY_SUCCESS to Lua; other
	                // codes are only logged.
	                if (0 == code) {
	                	//支付成功
	                	onPaySuccess();
	                }
	            }
	        });
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onSummitGameData(int type, String jsonData) {
		Log.d("sdktest", "type: " + type + ", data: " + jsonData);
		// type = 1: 创建角色
		if (type == 1) { 
			try {
				// jsonData must carry roleId, roleName, roleLevel, serverId and serverName; a
				// missing key throws JSONException and nothing is submitted.
				JSONObject data = new JSONObject(jsonData);
				// 创建角色后，调用SDK提交数据到UC平台
				JSONObject jsonExData = new JSONObject();
				jsonExData.put("roleId", data.getString("roleId"));
				jsonExData.put("roleName", data.getString("roleName"));
				jsonExData.put("roleLevel", data.getString("roleLevel"));
				// The game's server fields are sent under the SDK's zone field names.
				jsonExData.put("zoneId", data.getString("serverId"));
				jsonExData.put("zoneName", data.getString("serverName"));
				UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData); // loginGameRole表示登录游戏角色，SDK固定字段
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void doExit() {
		UCGameSDK.defaultSDK().exitSDK(mContext, new UCCallbackListener<String>(){
            @Override
            public void callback(int statuscode, String data){
                // Only -702 reaches Lua through SDKBridge.onExitGame; -703 and any other status do
                // nothing here.
                if(-703 == statuscode){
                    //用户在SDK退出界面上选择继续游戏
                }else if(-702 == statuscode){
                    //SDK已经退出
                	SDKBridge.onExitGame();
                }
            }
        });
	}
	@Override
	public void openSDKCenter() {
		try {
			UCGameSDK.defaultSDK().enterUserCenter(mContext, new UCCallbackListener<String>(){
	            @Override
	            public void callback(int statuscode, String data){
	            	Log.e("UCGameSDK", "UCGameSdk用户中心接口返回数据:code=" + statuscode + ",msg=" + data);
	            }
	        });
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onLoginSuccess(String id, String token) {
		// Lua is notified before the float button is set up, so a float-button exception below
		// does not stop the login from reaching Lua.
		SDKBridge.onLoginSuccess("uc", id, token);
		try{
			// The button must be created before showFloatButton; either caught exception skips the
			// rest of the setup.
			UCGameSDK.defaultSDK().createFloatButton(mContext, new UCCallbackListener<String>(){
	            @Override
	            public void callback(int statuscode, String data){
	            	Log.d("SelectServerActivity" + "`floatButton Callback", "statusCode == " + statuscode + "  data == " + data);
	            }
	        });
            // 显示浮动按钮
            UCGameSDK.defaultSDK().showFloatButton(mContext, 100.0, 50.0, true);
		}catch(UCCallbackListenerNullException e) {
			e.printStackTrace();
		}catch(UCFloatButtonCreateException e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onPaySuccess() {
		SDKBridge.onPaySuccess();
	}
}
