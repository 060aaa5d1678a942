/*
 * Game activity that, once the base activity has been created, registers itself with the shared
 * SDKManager instance.
 */
package com.fenlaria.hero;

import android.os.Bundle;

import com.fenlaria.hero.sdkmanager.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Hero extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every SDKBridge call runs on this activity.
		SDKManager.getInstance().onCreate(this);
	}
}
