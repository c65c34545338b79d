package com.main.game;

import static com.main.game.ScreenNavigationTest.H;
import static com.main.game.ScreenNavigationTest.HINT;
import static com.main.game.ScreenNavigationTest.W;
import static com.main.game.ScreenNavigationTest.awaitScreen;
import static com.main.game.ScreenNavigationTest.size;
import static com.main.game.ScreenNavigationTest.tapImage;
import static com.main.game.ScreenNavigationTest.toWorldMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.main.game.player.Armor;
import com.main.game.player.BigStage;
import com.main.game.player.dao.BagDao;
import com.main.game.player.dao.PlayerDao;
import com.main.game.player.dao.StageDao;
import com.main.game.player.dao.TeachDao;
import com.pelmebex.GameHost;

/**
 * The world map's sound toggles and chapter buttons, and purchases the player can and cannot
 * afford.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN, shadows = { GameHost.BitmapSurfaceView.class, GameHost.DevicePlayer.class })
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapAndShopTest
{
	private GameHost host;

	@After
	public void stop()
	{
		host.close();
	}

	@Test
	public void togglesChapterButtonAndUnaffordablePurchase()
	{
		host = new GameHost();
		// Chapter 2 unlocked as well, so that two chapter buttons take taps.
		StageDao sdao = new StageDao();
		sdao.open();
		sdao.updateBigStageById(2, 1);
		sdao.close();
		toWorldMap(host);

		// Each toggle flips its player off and on again, showing the picture of the new state.
		int[] psp = { W * 6 / 8, H * 4 / 5 }, music = { W * 7 / 8, H * 4 / 5 };
		tapImage(host, "pspdown.png", psp[0], psp[1]);
		assertTrue("effects off", host.view.psp.isPause());
		tapImage(host, "pspup.png", psp[0], psp[1]);
		assertFalse("effects on", host.view.psp.isPause());
		tapImage(host, "mdown.png", music[0], music[1]);
		assertTrue("music off", host.view.mp.isPause());
		tapImage(host, "mup.png", music[0], music[1]);
		assertFalse("music on", host.view.mp.isPause());

		// Chapter 2's button opens chapter 2 alone: chapter 1's would have moved the tutorial on.
		tapImage(host, "mapopen.png", W / 2, H / 4);
		awaitScreen(host, 4);
		assertEquals(2, ((BigStage) host.view.obj).getId());
		TeachDao tdao = new TeachDao();
		tdao.open();
		assertEquals(1, tdao.getTeach());
		tdao.close();
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);

		// The shop opens on skills; skill 3 (third slot of the first row) costs 500, more than
		// the 300 gold the player starts with.
		tapImage(host, "market.png", W / 40, H / 12 + size("roleset.png")[1] * 2);
		awaitScreen(host, 8);
		int money = money();
		int owned = ownedSkills();
		// Market's grid: from (W/30 + 50, H/7 + tab frame height + 40), slots 20 apart, each
		// icon centred in its slot frame.
		int slot = size("rolesetweaponskuang.png")[0];
		int[] icon = size("skill3.png");
		int gridX = W / 30 + 50 + (20 + slot) * 2 + (slot - icon[0]) / 2;
		int gridY = H / 7 + size("rolesetkuang1.png")[1] + 40 + (slot - icon[1]) / 2;
		tapImage(host, "skill3.png", gridX, gridY);
		assertNotEquals(HINT, host.frame().getPixel(W / 2 + 3, H / 2 + 3));
		tapImage(host, "buy.png", W * 4 / 5, H * 3 / 4);
		assertEquals("the hint opens", HINT, host.frame().getPixel(W / 2 + 3, H / 2 + 3));
		assertEquals(money, money());
		assertEquals(owned, ownedSkills());
		assertEquals(8, host.screen());
	}

	@Test
	public void affordablePurchaseTakesItsPriceAndFillsTheBag()
	{
		host = new GameHost();
		toWorldMap(host);
		tapImage(host, "market.png", W / 40, H / 12 + size("roleset.png")[1] * 2);
		awaitScreen(host, 8);
		// The armor tab (third), then Chain Mail, the second armor, for 200 of the 300 gold.
		int[] frame = size("rolesetkuang1.png"), tab = size("rolesetweapons.png");
		tapImage(host, "rolesetarmor.png", W / 30 + frame[0] * 2 + (frame[0] - tab[0]) / 2, H / 7 + frame[1] - tab[1]);
		int slot = size("rolesetweaponskuang.png")[0];
		int[] icon = size("zb02.png");
		tapImage(host, "zb02.png", W / 30 + 50 + 20 + slot + (slot - icon[0]) / 2, H / 7 + frame[1] + 40 + (slot - icon[1]) / 2);
		tapImage(host, "buy.png", W * 4 / 5, H * 3 / 4);
		assertEquals(100, money());
		BagDao bdao = new BagDao();
		bdao.open();
		List<Armor> armors = bdao.getArmorFromBag();
		bdao.close();
		assertEquals(2, armors.size());
		assertEquals(2, armors.get(1).getId());
	}

	private static int money()
	{
		PlayerDao pdao = new PlayerDao();
		pdao.open();
		int money = pdao.getPlayer().getMoney();
		pdao.close();
		return money;
	}

	private static int ownedSkills()
	{
		BagDao bdao = new BagDao();
		bdao.open();
		int n = bdao.getSkillFromBag().size();
		bdao.close();
		return n;
	}
}
