package com.main.game.player.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.main.game.player.Armor;
import com.main.game.player.BigStage;
import com.main.game.player.Player;
import com.main.game.player.Stage;
import com.pelmebex.GameHost;
import com.pelmebex.MainActivity;

/**
 * The database asset through the DAOs, called as the screens call them, on a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest
{
	/** As a fresh install: no database yet, so the first DAO copies the asset. */
	@Before
	public void install()
	{
		GameHost.freshInstall();
		MainActivity.instance = Robolectric.buildActivity(MainActivity.class).get();
	}

	/** Market.ontouchArmor: the bought armor joins the bag and its price leaves the money. */
	@Test
	public void purchasePutsItemInBagAndLowersMoney()
	{
		PlayerDao pldao = new PlayerDao();
		pldao.open();
		Player player = pldao.getPlayer();
		pldao.close();
		MarketDao mdao = new MarketDao();
		mdao.open();
		Armor armor = null;
		for (Armor a : mdao.getArmorFromMarket())
		{
			if (!inBag(a.getId()) && a.getPrice() <= player.getMoney())
			{
				armor = a;
			}
		}
		mdao.close();
		assertNotNull("an affordable armor not yet owned is on sale", armor);
		int before = player.getMoney();

		BagDao bg = new BagDao();
		bg.open();
		bg.insertArmor(armor);
		bg.close();
		pldao = new PlayerDao();
		pldao.open();
		pldao.updatePlayerMoney(player.getMoney() - armor.getPrice());
		pldao.close();

		assertTrue(inBag(armor.getId()));
		pldao = new PlayerDao();
		pldao.open();
		assertEquals(before - armor.getPrice(), pldao.getPlayer().getMoney());
		pldao.close();
	}

	/**
	 * Gaming.initWin: a win keeps the coins and opens the next round; after the last round, the
	 * next chapter.
	 */
	@Test
	public void winOpensNextRoundThenNextChapter()
	{
		int money = win(new Stage(1, 1, 1));
		assertEquals(1, round(1, 2).getScore());
		PlayerDao pdao = new PlayerDao();
		pdao.open();
		assertEquals(money, pdao.getPlayer().getMoney());
		pdao.close();

		assertEquals(0, round(2, 1).getScore());
		win(new Stage(1, 5, 1));
		assertEquals(1, round(2, 1).getScore());
		BigStageDao bsdao = new BigStageDao();
		bsdao.open();
		List<BigStage> blist = bsdao.getBigStageList();
		bsdao.close();
		assertEquals(2, blist.get(1).getId());
		assertEquals(1, blist.get(1).getScore());
	}

	/** Gaming's constructor: the stored player comes with its whole outfit. */
	@Test
	public void playerComesFullyEquipped()
	{
		PlayerDao pld = new PlayerDao();
		pld.open();
		Player player = pld.getPlayer();
		pld.close();
		assertNotNull(player.getArmor());
		assertEquals(9, player.getSword().getType());
		assertEquals(13, player.getBow().getType());
		assertNotNull(player.getMount());
		assertNotNull(player.getPls_1());
		assertNotNull(player.getPls_2());
		assertTrue(player.getPls_1().getId() != player.getPls_2().getId());
	}

	/** MarketDao's updates of an armor, a mount and a skill leave the other types' rows of that id. */
	@Test
	public void marketUpdateKeepsOtherTypesRows()
	{
		MarketDao mdao = new MarketDao();
		mdao.open();
		String before = counts(mdao);
		ArmorDao ad = new ArmorDao();
		ad.open();
		mdao.updateArmorById(1, ad.getArmorById(3));
		ad.close();
		MountDao mtd = new MountDao();
		mtd.open();
		mdao.updateMountById(2, mtd.getMountById(3));
		mtd.close();
		SkillDao skd = new SkillDao();
		skd.open();
		mdao.updateSkillById(3, skd.getPlayerSkillById(6));
		skd.close();
		assertEquals(before, counts(mdao));
		mdao.close();
	}

	/** How many armors, weapons, mounts and skills the market lists. */
	private static String counts(MarketDao mdao)
	{
		return mdao.getArmorFromMarket().size() + " " + mdao.getWeaponsFromMarket().size() + " "
				+ mdao.getMountFromMarket().size() + " " + mdao.getSkillFromMarket().size();
	}

	private static boolean inBag(int armorId)
	{
		BagDao bao = new BagDao();
		bao.open();
		List<Armor> owned = bao.getArmorFromBag();
		bao.close();
		for (Armor a : owned)
		{
			if (a.getId() == armorId)
			{
				return true;
			}
		}
		return false;
	}

	private static Stage round(int chapter, int round)
	{
		StageDao sdao = new StageDao();
		sdao.open();
		Stage s = sdao.selectStageByRoundId(round, chapter);
		sdao.close();
		return s;
	}

	/**
	 * The DAO calls of Gaming.initWin (Gaming.java:401-417) after a round that earned 50 coins.
	 * Returns the money the player then has.
	 */
	private static int win(Stage stage)
	{
		PlayerDao pdao = new PlayerDao();
		pdao.open();
		Player player = pdao.getPlayer();
		pdao.close();
		player.addMoney(50);
		player.setPjjl();
		pdao = new PlayerDao();
		pdao.open();
		pdao.updatePlayer(player);
		pdao.close();
		StageDao sdao = new StageDao();
		sdao.open();
		if (sdao.selectStageByRoundId(stage.getRoundId() + 1, stage.getId()) != null)
		{
			sdao.updateStageById(stage.getId(), stage.getRoundId() + 1, 1);
		}
		else if (sdao.selectStageByStageId(stage.getId() + 1) != null)
		{
			sdao.updateStageById(stage.getId() + 1, 1, 1);
			sdao.updateBigStageById(stage.getId() + 1, 1);
		}
		sdao.close();
		return player.getMoney();
	}
}
