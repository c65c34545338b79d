/*
 * Implements Channel by sending each purchase through PengyouTX; the constructor only sets up the
 * Purchase singleton. pay() picks a pay code, creates a PengyouTX with an amount string and starts
 * its location lookup. getPtx exposes the latest PengyouTX so the caller can run its later steps.
 * wait always returns false, so callers track completion through getPtx rather than by polling.
 */
package com.main.channel;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.DosDemo;
import com.pelmebex.MainActivity;

import mm.purchasesdk.Purchase;

public class Channel_2 implements Channel {

	/**
	 * Set at the start of pay() and cleared before it returns. free() also clears it.
	 */
	private boolean lock;
	private static String mPaycode;
	public static Purchase purchase;
	/********************************** 联盟计费参数 **********************************/
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private static final String LEASE_PAYCODE1 = "30000277137201";
	private static final String LEASE_PAYCODE2 = "30000277137202";
	private static final String LEASE_PAYCODE3 = "30000277137203";

	private static final String PAYCODE = "Paycode";

	private PengyouTX ptx;
	/*********************************** 联盟计费参数 ~ 结束 ***********************************/
	
	private String readPaycode(byte payid)
	{
		
		// All three pay points read the same "Paycode" key; only the default differs. So one
		// stored value overrides every pay point, and an unknown payid returns "".
		SharedPreferences sharedPreferences = MainActivity.instance.getSharedPreferences("data", Context.MODE_PRIVATE);
		String paycode = "";
		
		switch(payid)
		{
		case STAGE:
			paycode = sharedPreferences.getString(PAYCODE, LEASE_PAYCODE1);
			break;
		case GOLD2000:
			paycode = sharedPreferences.getString(PAYCODE, LEASE_PAYCODE2);
			break;
		case GOLD5000:
			paycode = sharedPreferences.getString(PAYCODE, LEASE_PAYCODE3);
			break;
		}
		return paycode;
	}
	
	public Channel_2() {
		purchase = Purchase.getInstance();
		// Failures are only printed, and the channel is still built.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
	}

	public void pay(byte payid) {
		if(!lock)
		{
			lock = true;
			
			mPaycode=readPaycode(payid);
			switch(payid)
			{
			case STAGE:
				DosDemo.DosBefore(MainActivity.instance.mv.httpTools.user, "", 5);//dos开始
				// Amount strings "5", "1" and "2" match the DosBefore codes. STAGE reports before
				// creating ptx, while the gold packs report after starting the lookup.
				ptx = new PengyouTX(mPaycode, "5");
				ptx.dingwei();
				break;
			case GOLD2000:
				ptx = new PengyouTX(mPaycode, "1");
				ptx.dingwei();
				DosDemo.DosBefore(MainActivity.instance.mv.httpTools.user, "", 1);//dos开始
				break;
			case GOLD5000:
				ptx = new PengyouTX(mPaycode, "2");
				ptx.dingwei();
				DosDemo.DosBefore(MainActivity.instance.mv.httpTools.user, "", 2);//dos开始
				break;
			}
			
			lock = false;
		}
	}

	public void unlock() {
	}

	public boolean wait(byte payid) {
		// Completion is not tracked here; the result flows through the PengyouTX returned by
		// getPtx.
		return false;
	}

	public void free() {
		lock = false;
	}

	@Override
	public PengyouTX getPtx() {
		return ptx;
	}
}
