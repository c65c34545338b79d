/*
 * Stand-in for com.op.opglobalinterface.OPGlobalInterface, the entry of the OP SDK (billing
 * reports and Lua-driven services), which no registry serves. It keeps the APK's context in
 * OPGlobalInfo while the service runs and logs each billing report; it reaches no OP server.
 */
package com.op.opglobalinterface;

import android.app.Activity;
import android.util.Log;

public class OPGlobalInterface {
	private static final String TAG = "OPGlobalInterface";

	private static String channelId;

	public static void opBillingServerStart(Activity activity, String channel) {
		channelId = channel;
		OPGlobalInfo.opGetOPGlobalInfo().opSetAPKContext(activity);
	}

	public static void opBillingDestory() {
		OPGlobalInfo.opGetOPGlobalInfo().opSetAPKContext(null);
		channelId = null;
	}

	public static void opBilling(String billingType, String sim, String amount, boolean success) {
		Log.i(TAG, "billing channel=" + channelId + " type=" + billingType + " sim=" + sim + " amount=" + amount
				+ " success=" + success);
	}
}
