package com.main.channel;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.bx.pay.BXPay;

/**
 * Test only: a BXPay whose payments are paid. It answers "success" the way the SDK answers, on the
 * main thread after pay() has returned.
 */
@Implements(BXPay.class)
public class PaidBXPay
{
	@Implementation
	protected void pay(String payCode, final BXPay.PayCallback callback)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				Map<String, String> resultInfo = new HashMap<String, String>();
				resultInfo.put("result", "success");
				callback.pay(resultInfo);
			}
		});
	}
}
