package com.main.game;

import static com.main.game.ScreenNavigationTest.H;
import static com.main.game.ScreenNavigationTest.W;
import static com.main.game.ScreenNavigationTest.awaitScreen;
import static com.main.game.ScreenNavigationTest.size;
import static com.main.game.ScreenNavigationTest.tapImage;
import static com.main.game.ScreenNavigationTest.toWorldMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.main.game.modle.boss.Boss12;
import com.main.game.monster.GroundMonster;
import com.main.game.player.Player;
import com.main.game.player.dao.PlayerDao;
import com.main.game.player.dao.StageDao;
import com.pelmebex.GameHost;
import com.pelmebex.MainView;

/**
 * The battle: round 1-1's tutorial played to the win and round 1-2 lost, a battle left and come
 * back to, the hits a ground monster and a boss take, and a round's grade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN, shadows = { GameHost.BitmapSurfaceView.class, GameHost.DevicePlayer.class })
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest
{
	private GameHost host;

	@After
	public void stop()
	{
		host.close();
	}

	@Test
	public void tutorialIsWonAndTheNextRoundLostAlone()
	{
		host = new GameHost();
		toWorldMap(host);
		Gaming gaming = enterRound(1);
		Player player = gaming.player;
		// Step 1: swipes swing the sword at the walking monster.
		until(player, Player.NV2, () -> host.swipe(300, 400, 700, 400));
		// Step 2: taps shoot the flyer. The bow's hit effect bursts above and to the right of
		// the finger, so the taps go below and to the left of the flyer.
		until(player, Player.NV3, () -> {
			Rect flyer = firstMonster(gaming);
			if (flyer != null && !flyer.isEmpty())
			{
				host.tap(flyer.centerX() - 100, flyer.centerY() + 137);
			}
			else
			{
				host.waitFrames(1);
			}
		});
		// Step 3: tilting forward and back.
		until(player, Player.NV4, () -> {
			host.tilt(4);
			host.waitFrames(12);
			host.tilt(-4);
			host.waitFrames(16);
		});
		host.tilt(0);
		// Step 4: both skills, from their buttons in the frames at the bottom right.
		int frame = size("nw109nh109enframe.png")[1];
		until(player, Player.NV5, () -> {
			tapImage(host, "skill1.png", 38 + W * 2 / 3, H - (80 + frame) / 2);
			tapImage(host, "skill2.png", 118 + frame + W * 2 / 3, H - (80 + frame) / 2);
			host.waitFrames(5);
		});
		// Step 5: the rush button, full from the start of the step, and taps that speed the rush.
		int[] rush = size("nw250nh208enan01.png");
		until(player, Player.NV6, () -> {
			host.tap(W / 8, H / 2 - rush[1] / 2);
			for (int i = 0; i < 5; i++)
			{
				host.tap(W / 2, H / 2);
			}
		});
		awaitIndex(gaming, Gaming.WIN);
		host.waitFrames(5);
		tapImage(host, "dt01.png", (W - size("dt01.png")[0]) / 2, H * 2 / 3);
		awaitScreen(host, 8);
		PlayerDao pdao = new PlayerDao();
		pdao.open();
		assertTrue("gold won", pdao.getPlayer().getMoney() > 300);
		pdao.close();
		StageDao sdao = new StageDao();
		sdao.open();
		assertEquals("round 1-2 open", 1, sdao.selectStageByRoundId(2, 1).getScore());
		sdao.close();

		// Round 1-2 with no one fighting: the monsters win, and the game goes back to the map.
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);
		Gaming lost = enterRound(2);
		awaitIndex(lost, Gaming.END);
		awaitScreen(host, 6);
	}

	@Test
	public void battleLeftStopsAndGoesOnWhenComeBackTo()
	{
		host = new GameHost();
		toWorldMap(host);
		Gaming gaming = enterRound(1);
		assertTrue("music", host.view.mp.isPlaying());

		host.leave();
		host.idle(300);
		Bitmap left = host.frame();
		host.idle(1000);
		assertTrue("no frame while away", left.sameAs(host.frame()));
		assertFalse("music while away", host.view.mp.isPlaying());

		host.comeBack();
		host.waitFrames(3);
		assertEquals(2, host.screen());
		assertSame(gaming, MainView.gameInterface);
		assertTrue("music again", host.view.mp.isPlaying());
	}

	@Test
	public void hitsLandOnAGroundMonsterAndABossOnceTheirLastHitIsOver()
	{
		host = new GameHost();
		toWorldMap(host);
		Gaming gaming = enterRound(1);
		GroundMonster monster = new GroundMonster(40, 10, 11, 4, gaming);
		assertTrue("a critical hit lands", monster.setHpChange(25, true));
		assertEquals(15, monster.getHpNow());
		assertFalse("no hit while the last one shows", monster.setHpChange(10, false));
		assertEquals(15, monster.getHpNow());
		// A boss takes its next hit five ticks after the last.
		Boss12 boss = new Boss12(gaming);
		assertTrue("a hit lands", boss.setHpChange(100));
		assertFalse("no hit while the last one shows", boss.setHpChange(100));
		for (int i = 0; i < 5; i++)
		{
			boss.logic();
		}
		assertTrue("the next hit lands", boss.setHpChange(100));
		assertEquals(boss.getHp() - 200, boss.getHpNow());
	}

	@Test
	public void gradeCountsTheHitsTakenAsWellAsTheCombo()
	{
		host = new GameHost();
		Player player = new Player(null);
		player.setBeigongji(16);
		player.setLianzhan(41);
		assertEquals("C", player.getPj());
	}

	/** From the world map: chapter 1 and this round of it, up to its battle. */
	private Gaming enterRound(int round)
	{
		tapImage(host, "mapopen.png", W / 4, H / 3);
		awaitScreen(host, 4);
		tapImage(host, "gktb01.png", W / 5 + W / 8 * (round - 1), H * 11 / 18);
		awaitScreen(host, 2);
		Gaming gaming = (Gaming) MainView.gameInterface;
		assertEquals(round, gaming.stage.getRoundId());
		return gaming;
	}

	/** The hit box of the first monster, read while the game's thread may change the list. */
	private static Rect firstMonster(Gaming gaming)
	{
		try
		{
			return gaming.model.get(0).getRect();
		}
		catch (IndexOutOfBoundsException e)
		{
			return null;
		}
	}

	/** Repeats an action until the tutorial reaches this step, for 40 s at most. */
	private static void until(Player player, int step, Runnable action)
	{
		long end = System.currentTimeMillis() + 40000;
		while (player.getNv() < step && System.currentTimeMillis() < end)
		{
			action.run();
		}
		assertEquals("tutorial step", step, player.getNv());
	}

	private void awaitIndex(Gaming gaming, byte index)
	{
		long end = System.currentTimeMillis() + 120000;
		while (gaming.getIndex() != index && System.currentTimeMillis() < end)
		{
			host.waitFrames(1);
		}
		assertEquals(index, gaming.getIndex());
	}
}
