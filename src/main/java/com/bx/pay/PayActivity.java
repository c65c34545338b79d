/*
 * Activity that shows the main layout and, on creation, builds an ApkUpdate with itself as context
 * and a callback.
 */
package com.bx.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import com.pelmebex.R;

import java.util.Map;

public class PayActivity extends Activity {

	public String getInitDataDir() {
		String sdCardPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		// The folder path is only built from the storage root; nothing here creates it or checks
		// it exists.
		String extDirPath = sdCardPath + "/daoyou";
		return extDirPath;
	}

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ApkUpdate apkUpdate = new ApkUpdate(this, new ApkUpdate.ApkUpdateCallback() {
			@Override
			public void launch(Map<String, String> map) {
			}
		});
	}

}
