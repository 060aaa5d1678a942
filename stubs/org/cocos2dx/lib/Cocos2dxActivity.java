/*
 * Stand-in for the cocos2d-x engine's game activity: no engine, GL view or Lua runs here.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	/**
	 * There is no GL thread here: the task runs on the UI thread.
	 */
	public void runOnGLThread(Runnable task) {
		runOnUiThread(task);
	}
}
