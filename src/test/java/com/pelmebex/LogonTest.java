package com.pelmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.main.game.player.User;
import com.main.game.player.dao.UserDao;

import cn.wd.net.GameServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class LogonTest
{
	@Test
	public void startLogsOnAndDisLogonWritesTheUserRowOnlyWhenTheReplyDiffers() throws Exception
	{
		GameServerStandIn server = GameServerStandIn.start(0);
		try
		{
			MainActivity activity = NetStart.start(server);
			assertTrue("the start's logon reaches the server", server.await("1/0", 1, 10000));
			int given = server.logonIds().get(0).intValue();
			assertTrue("a new player gets a new id", given != 0);
			User row = NetStart.awaitUserRow(given, 5000);
			assertEquals(given, row.getUser_id());
			assertEquals(0, row.getChannel_id());
			assertEquals("the running game holds the id too", given, activity.mv.httpTools.user.getUser_id());

			// The next start loads the row; a reply equal to it must not be written. The row's
			// channel is changed behind its back to see whether DisLogon writes.
			HttpTools httpTools = activity.mv.httpTools;
			httpTools.user = NetStart.userRow();
			UserDao udao = new UserDao();
			udao.open();
			udao.updateUserById(new User(given, 5));
			udao.close();
			DosDemo.DosLogon(httpTools.user);
			assertTrue(server.await("1/0", 2, 10000));
			assertEquals(given, server.logonIds().get(1).intValue());
			// The second logon has been answered by now. The pause gives any write that follows
			// the reply time to reach the row before it is read.
			Thread.sleep(1000);
			assertEquals(5, NetStart.userRow().getChannel_id());
		}
		finally
		{
			server.stop();
		}
	}
}
