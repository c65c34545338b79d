package com.pelmebex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.main.game.player.User;
import com.main.game.player.dao.UserDao;

import cn.wd.net.GameServerStandIn;

/**
 * The start as the network sees it: a fresh install pointed at a game server stand-in, and the
 * launcher activity built (no surface, so the game loop stays still). Its HttpTools logs on at
 * once.
 */
public class NetStart
{
	public static MainActivity start(GameServerStandIn server)
	{
		System.setProperty("game.server.url", server.url());
		GameHost.freshInstall();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.INTERNET);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The user row, read through UserDao. */
	public static User userRow()
	{
		UserDao udao = new UserDao();
		udao.open();
		User user = udao.getUser();
		udao.close();
		return user;
	}

	/** Waits until the user row holds userId; returns the row last read. */
	public static User awaitUserRow(int userId, long timeoutMs) throws InterruptedException
	{
		long end = System.currentTimeMillis() + timeoutMs;
		User user = userRow();
		while (user.getUser_id() != userId && System.currentTimeMillis() < end)
		{
			Thread.sleep(20);
			user = userRow();
		}
		return user;
	}
}
