/*
 * Runs the D9 fee flow against a server started on port 0. serverPayConfirm returns a
 * pipe-separated record carrying the pay id, and serverPayLog accepts that exact id and refuses
 * any other.
 */
package com.evrilix.d9http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The D9 fee flow against its stand-in: confirm gives a pay id, the log of that id is "ok". */
@RunWith(RobolectricTestRunner.class)
public class D9InterfaceTest
{
	@Test
	public void confirmThenLogReturnsThePayIdAndTrue() throws Exception
	{
		D9ServerStandIn server = D9ServerStandIn.start(0);
		try
		{
			// The URLs are static, so they must point at this server before init and the calls
			// below use them.
			D9Interface.PAY_FIRST_CONFIRM_URL = server.confirmUrl();
			D9Interface.PAY_SECOND_LOG_URL = server.logUrl();
			D9Interface d9 = D9Interface.getInstance();
			d9.init(RuntimeEnvironment.getApplication(), "CHANNEL_CODE", "00000000000", "zte-u880");

			String result = d9.serverPayConfirm(D9Interface.PAY_FIRST_CONFIRM_URL, "1", "imei11111111125", "1",
					"\"Guangdong\"", "2122212", "6");
			// Fields 8 and 9 both hold the pay id, so field 8 must equal field 9.
			String[] fields = result.split("\\|");
			String payId = fields[9];
			assertEquals(payId, fields[8]);
			assertTrue(payId.length() > 0);

			assertTrue(d9.serverPayLog(D9Interface.PAY_SECOND_LOG_URL, "0", payId));
			// One appended character is enough for the log to answer false.
			assertFalse(d9.serverPayLog(D9Interface.PAY_SECOND_LOG_URL, "0", payId + "x"));
		}
		finally
		{
			server.stop();
		}
	}
}
