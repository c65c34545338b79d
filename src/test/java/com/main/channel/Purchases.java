package com.main.channel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.main.game.player.dao.PlayerDao;
import com.main.game.player.dao.StageDao;
import com.pelmebex.HttpTools;

import cn.wd.net.GameServerStandIn;

/**
 * One purchase as PayButton starts it: HttpTools.pay, the server told before (2/0), BXPay's answer
 * on the main thread, the server told after (2/1).
 */
class Purchases
{
	/** Pays payId and waits for the n-th billing start and end to reach the server. */
	static void pay(HttpTools httpTools, GameServerStandIn server, byte payId, int n) throws InterruptedException
	{
		httpTools.pay(payId);
		assertTrue("waiting for the SDK's answer", httpTools.wait(payId));
		assertTrue("billing start reaches the server", server.await("2/0", n, 10000));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("billing end reaches the server", server.await("2/1", n, 10000));
		assertTrue("answered", !httpTools.wait(payId));
	}

	/** Score of chapter 1 round 3, the round the stage purchase unlocks. */
	static int stageScore()
	{
		StageDao sdao = new StageDao();
		sdao.open();
		int score = sdao.selectStageByRoundId(3, 1).getScore();
		sdao.close();
		return score;
	}

	static int money()
	{
		PlayerDao pdao = new PlayerDao();
		pdao.open();
		int money = pdao.getPlayer().getMoney();
		pdao.close();
		return money;
	}
}
