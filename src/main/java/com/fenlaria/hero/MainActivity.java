/*
 * Startup activity that copies the packaged game.db asset into the app's private upd/data
 * directory, then starts Hero and finishes itself so it does not stay on the back stack. The copy
 * result is ignored, so Hero starts whether or not the write succeeded.
 */
package com.fenlaria.hero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String oldFileName = "res/data/game.db";
		// mkdirs below creates the whole directory chain on first run and leaves an existing one
		// as is.
		String newPath = "/data/data/" + getPackageName() + "/upd/data";
		new File(newPath).mkdirs();
		this.fileCopy(oldFileName, newPath);
		this.startActivity(new Intent(this, Hero.class));
		this.finish();
	}

	/**
	 * Returns true only when the whole asset was written; any exception gives false.
	 */
	private boolean fileCopy(String oldFileName, String des) {
		boolean result = false;
		try {
			Log.e("5555", "oldFileName=" + oldFileName);
			Log.e("5555", "des=" + des);
			try (InputStream is = getResources().getAssets().open(oldFileName)) {
				if (is != null) {
					// Opens without append, so each launch replaces any earlier game.db with the
					// packaged copy.
					try (FileOutputStream fos = new FileOutputStream(des + "/game.db")) {
						byte[] buffer = new byte[7 * 1024];
						int count = 0;
						// read returns -1 at end of stream, so the loop stops on any count that is
						// not positive.
						while ((count = is.read(buffer)) > 0) {
							fos.write(buffer, 0, count);
						}
					}
					result = true;
				} else {
					Log.e("5555", "找不到文件-------");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
