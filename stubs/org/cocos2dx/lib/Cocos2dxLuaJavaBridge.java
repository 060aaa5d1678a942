/*
 * Stand-in for the cocos2d-x engine's bridge into Lua: no Lua runs here, so what Lua is told is
 * logged.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static void callLuaGlobalFunctionWithString(String function, String value) {
		Log.i("Cocos2dxLuaJavaBridge", function + "(" + value + ")");
	}
}
