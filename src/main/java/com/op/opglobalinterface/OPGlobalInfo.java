package com.op.opglobalinterface;

import android.content.Context;

/**
 * Holds the APK's context for the OP classes that have none of their own (dialogs, downloads,
 * notifications). OPGlobalInterface sets it when the billing service starts.
 */
public class OPGlobalInfo {
	private static OPGlobalInfo opGlobalInfo;

	private Context apkContext;

	private OPGlobalInfo() {
	}

	public static synchronized OPGlobalInfo opGetOPGlobalInfo() {
		if (opGlobalInfo == null) {
			opGlobalInfo = new OPGlobalInfo();
		}
		return opGlobalInfo;
	}

	public void opSetAPKContext(Context context) {
		apkContext = context;
	}

	public Context opGetAPKContext() {
		return apkContext;
	}
}
