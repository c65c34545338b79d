/*
 * Starts MainActivity against a local game server with BXPay replaced by PaidBXPay, then buys the
 * stage and then 2000 gold. It checks that round 3 of chapter 1 opens, that the gold is added, and
 * that the server sees both billing ends.
 */
package com.main.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.pelmebex.HttpTools;
import com.pelmebex.MainActivity;
import com.pelmebex.NetStart;

import cn.wd.net.GameServerStandIn;

/** With a paid answer (test-only PaidBXPay) the stage opens and 2000 gold arrive. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidBXPay.class)
public class PaidPurchaseTest
{
	@Test
	public void paidStageOpensTheRoundAndPaidGoldAdds2000() throws Exception
	{
		GameServerStandIn server = GameServerStandIn.start(0);
		try
		{
			MainActivity activity = NetStart.start(server);
			// Waits for the first 1/0 message, so the activity is connected before its HttpTools
			// is used.
			assertTrue(server.await("1/0", 1, 10000));
			HttpTools httpTools = activity.mv.httpTools;
			assertEquals(0, Purchases.stageScore());
			int money = Purchases.money();

			// The last argument counts purchases, so the second pay waits for the second 2/0 and
			// 2/1.
			Purchases.pay(httpTools, server, Channel.STAGE, 1);
			assertEquals(1, Purchases.stageScore());

			Purchases.pay(httpTools, server, Channel.GOLD2000, 2);
			assertEquals(money + 2000, Purchases.money());

			List<long[]> ends = server.billingEnds();
			// Field 2 of each end record is 0 for a paid answer.
			assertEquals("stage: paid", 0, ends.get(0)[2]);
			assertEquals("gold: paid", 0, ends.get(1)[2]);
		}
		finally
		{
			server.stop();
		}
	}
}
