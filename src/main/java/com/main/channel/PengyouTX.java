/*
 * Two-step server billing through D9Interface. The constructor gathers the device model and IMEI
 * and initializes D9Interface. dingwei starts a location lookup, and its listener calls qingqiu,
 * which sends the first confirm and stores payfeeid from the reply. queren later sends the second
 * log on a new thread and clears payfeeid. It does nothing until qingqiu has stored an id, and
 * free releases the D9Interface.
 */
package com.main.channel;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.pelmebex.MainActivity;
import com.evrilix.d9http.D9Interface;
import com.evrilix.d9http.utils.LocationUtils;
import com.evrilix.d9http.utils.NetException;
import com.evrilix.d9http.utils.ServerException;

public class PengyouTX
{

	TelephonyManager phoneMgr = (TelephonyManager) MainActivity.instance.getSystemService(Context.TELEPHONY_SERVICE);
	/**
	 * Only holds Build.MODEL so it can be read back as the device name for init.
	 */
	EditText phoneXH = new EditText(MainActivity.instance.getApplicationContext());
	D9Interface d9instance;
	String result, payfeeid, 
	imei, paycode, amount;
	LocationUtils locationUtils;

	public PengyouTX(String paycode, String amount)
	{
		phoneXH.setText(Build.MODEL);
		imei = phoneMgr.getDeviceId();
		this.paycode = paycode;
		this.amount = amount;

		d9instance = D9Interface.getInstance();
		d9instance.init(MainActivity.instance, "YOUR_D9_APP_ID", "00000000000", phoneXH.getText().toString());

		locationUtils = new LocationUtils();
	}

	public void dingwei()
	{
		locationUtils.beginLocation(MainActivity.instance.getApplicationContext(), new LocationUtils.OnGetLocationFinishListener()
		{
			public void onGetLocationFinish(String locationResult)
			{
				qingqiu(locationResult);
			}
		});
	}

	public void qingqiu(String locationResult)
	{
		try
		{
			// The server id is the first space-separated token of the location result, cut between
			// its first and second double quote. For example, a token "abc" yields abc. The result
			// is used as soon as the call returns, and the listener is empty.
			result = d9instance.serverPayConfirm(D9Interface.PAY_FIRST_CONFIRM_URL, "1", imei, MainActivity.instance.SIM + "", locationResult.split(" ")[0].split("\"")[1], paycode, amount,
					new D9Interface.OnServerPayConfirmFinishListener()
					{

						public void onServerPayConfirmFinish(String result)
						{
						}
					});
			// Splits on a literal pipe (escaped because split takes a regex) and keeps the tenth
			// field. A reply needs at least ten fields.
			payfeeid = result.split("\\|")[9];// payfeeid为第二次确认回执序号
		} catch (NetException e)
		{
			e.printStackTrace();
		} catch (ServerException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * flag用于回执处理，flag为true时回执成功(0)，否则回执失败(1)
	 * 
	 * @param flag
	 */
	public void queren(final boolean flag)
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				// Makes queren a no-op before qingqiu has stored an id, or after a previous log.
				if (payfeeid != null)
				{
					try
					{
						// A true flag is sent as "0" and false as "1".
						d9instance.serverPayLog(D9Interface.PAY_SECOND_LOG_URL, flag ? 0 + "" : 1 + "", payfeeid);
					} catch (NetException e)
					{
						e.printStackTrace();
					} catch (ServerException e)
					{
						e.printStackTrace();
					}
					// Cleared after the attempt even when the call threw, so each id is logged at
					// most once.
					payfeeid = null;
				}
			}
		}).start();
	}

	public void free()
	{
		d9instance.destory();

	}

}
