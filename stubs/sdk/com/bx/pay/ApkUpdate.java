/*
 * Stand-in for com.bx.pay.ApkUpdate of the Boxin (BX) SDK (its update check before launch), which
 * no registry serves. It can reach no update server, so the check fails: the callback receives
 * {"result": "fail"} on the main thread after the constructor has returned, and the app launches
 * as it is.
 */
package com.bx.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ApkUpdate {

	public interface ApkUpdateCallback {
		public void launch(Map<String, String> map);
	}

	private Activity activity;

	public ApkUpdate(Activity activity, final ApkUpdateCallback callback) {
		this.activity = activity;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Map<String, String> map = new HashMap<String, String>();
				map.put("result", "fail");
				callback.launch(map);
			}
		});
	}
}
