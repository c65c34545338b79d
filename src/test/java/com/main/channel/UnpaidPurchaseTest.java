/*
 * Runs the same purchases as the paid case with BXPay left unshadowed. Neither the stage score nor
 * the money changes, yet the server still records a billing start and end for each purchase. The
 * end records carry 1 where a paid run has 0. The billing-start reply sets HttpTools' firstTime
 * and user id from fields 3 and 0 of the start record.
 */
package com.main.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pelmebex.HttpTools;
import com.pelmebex.MainActivity;
import com.pelmebex.NetStart;

import cn.wd.net.GameServerStandIn;

/** The BXPay stand-in answers unpaid: nothing is granted, the server still hears 2/0 and 2/1. */
@RunWith(RobolectricTestRunner.class)
public class UnpaidPurchaseTest
{
	@Test
	public void unpaidStageAndGoldGrantNothingButAreReported() throws Exception
	{
		GameServerStandIn server = GameServerStandIn.start(0);
		try
		{
			MainActivity activity = NetStart.start(server);
			assertTrue(server.await("1/0", 1, 10000));
			HttpTools httpTools = activity.mv.httpTools;
			int score = Purchases.stageScore();
			int money = Purchases.money();

			Purchases.pay(httpTools, server, Channel.STAGE, 1);
			// The billing start's reply: the server's time and user id.
			long[] start = server.billingStarts().get(0);
			// firstTime is set when the reply arrives, which can come after pay returns, so this
			// polls for up to 5 s before asserting.
			long end = System.currentTimeMillis() + 5000;
			while (httpTools.firstTime != start[3] && System.currentTimeMillis() < end)
			{
				Thread.sleep(20);
			}
			assertEquals(start[3], httpTools.firstTime);
			assertEquals(start[0], httpTools.user.getUser_id());
			// Field 2 of a start record differs by item: 5 for the stage here, 1 for the gold
			// below.
			assertEquals(5, start[2]);

			Purchases.pay(httpTools, server, Channel.GOLD2000, 2);
			assertEquals(1, server.billingStarts().get(1)[2]);

			// Score and money read before the purchases, so any grant would show here.
			assertEquals(score, Purchases.stageScore());
			assertEquals(money, Purchases.money());
			List<long[]> ends = server.billingEnds();
			assertEquals("stage: unpaid", 1, ends.get(0)[2]);
			assertEquals("gold: unpaid", 1, ends.get(1)[2]);
		}
		finally
		{
			server.stop();
		}
	}
}
