/*
 * Stand-in for com.bx.pay.BXPay of the Boxin (BX) SMS billing SDK, which no registry serves.
 * It can send no SMS and reach no billing server, so every payment answers unpaid: the callback
 * receives {"result": "fail"} on the main thread, after pay() has returned, as the SDK would.
 * Only code among the tests (e.g. a Robolectric shadow) may make it answer "success".
 */
package com.bx.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BXPay {

	/**
	 * The SDK's answer to one pay(): key "result" with "success", "pass" (cancelled), "fail" or
	 * "error".
	 */
	public interface PayCallback {
		public void pay(Map<String, String> resultInfo);
	}

	private Context context;
	private String appCode;
	private String channelCode;
	private Handler handler = new Handler(Looper.getMainLooper());

	public BXPay(Context context, String appCode, String channelCode) {
		this.context = context;
		this.appCode = appCode;
		this.channelCode = channelCode;
	}

	public void pay(final String payCode, final PayCallback callback) {
		handler.post(new Runnable() {
			public void run() {
				Map<String, String> resultInfo = new HashMap<String, String>();
				resultInfo.put("result", "fail");
				callback.pay(resultInfo);
			}
		});
	}
}
