/*
 * Sets up one stage round from the Gaming object's current Stage, picks the round map, then loads
 * either a boss or the round's monster list from the DAOs. Calling logic(double) feeds monsters
 * and any boss into gaming.model. The no-argument logic() and init() do nothing here.
 */
package com.main.game.player.stage;

import com.main.game.Gaming;
import com.main.game.monster.FlyMonster;
import com.main.game.monster.GroundMonster;
import com.main.game.monster.Monster;
import com.main.game.monster.boss.Boss;
import com.main.game.player.Stage;
import com.main.game.player.dao.BossDao;
import com.main.game.player.dao.MonsterDao;
import com.main.tools.RoundTwoMap;

import java.util.ArrayList;

public class StageOne extends StageFactory {
	public boolean isBoss;
	public Boss boss;
	private Stage stage;
	private ArrayList<Monster> mlist;
	int count;

	public StageOne(Gaming gaming) {
		super(gaming);
		this.stage = gaming.stage;
		// Ids 1 to 5 all get a RoundTwoMap; any other id leaves gaming.rm as it was.
		switch (stage.getId()) {
		case 1:
			gaming.rm = new RoundTwoMap();
			break;
		case 2:
			gaming.rm = new RoundTwoMap();
			break;
		case 3:
			gaming.rm = new RoundTwoMap();
			break;
		case 4:
			gaming.rm = new RoundTwoMap();
			break;
		case 5:
			gaming.rm = new RoundTwoMap();
			break;
		}
		boss = null;
		// Joins the digits as text, so stage 4 round 5 gives "45" and then 45; round 13 of stage 1
		// gives 113, which matches no case.
		int index = Integer.parseInt("" + stage.getId() + stage.getRoundId());

		BossDao bd = new BossDao();
		bd.open();
		switch (index) {
		case 13:
			boss = bd.getBossById(4);
			break;
		case 15:
			boss = bd.getBossById(1);
			break;
		case 25:
			boss = bd.getBossById(2);
			break;
		case 35:
			boss = bd.getBossById(3);
			break;
		case 45:
			boss = bd.getBossById(4);
			// Stage 4's boss reuses boss id 4 from round 13 and then overrides its hp, cd and
			// power.
			boss.setHp(13000);
			boss.setCd(28);
			boss.setPower(86);
			break;
		case 55:
			boss = bd.getBossById(5);
			break;
		}
		bd.close();
		// mlist is loaded only when no boss matched, so it stays null on boss rounds.
		if (boss == null) {
			MonsterDao monsterdao = new MonsterDao(gaming);
			monsterdao.open();
			mlist = monsterdao.getMonstersByStage(stage);
			monsterdao.close();
		} else {
			boss.setGaming(gaming);
		}
	}

	@Override
	protected void init() {
	}

	public void logic(double probability) {
		addMonster(probability);
	}

	@Override
	public void logic() {
	}

	private void addMonster(double probability) {
		// Spawning is tried only on every fifth call. With probability 0.3, each fifth call has a
		// 30% chance to add one random clone.
		count++;
		if (count % 5 == 0) {
			if (Math.random() < probability && mlist != null
					&& mlist.size() > 0) {
				Monster m = mlist.get((int) (mlist.size() * Math.random()));
				gaming.model.add(m.clone());
			}
			count = 0;
		}
		if (boss != null) {
			addBoss();
		}
	}

	private void addBoss() {
		// isBoss ensures the boss is added to the model once, no matter how often logic runs.
		if (isBoss == false) {
			gaming.model.add(boss);
			isBoss = true;
		}

	}

	/**
	 * Adds a clone of the first GroundMonster in the list; it needs mlist, which exists only on
	 * non-boss rounds.
	 */
	public void addGroundMonster() {
		for (int i = 0; i < mlist.size(); i++) {
			if (mlist.get(i) instanceof GroundMonster) {
				gaming.model.add(mlist.get(i).clone());
				break;
			}
		}
	}

	public void addFlyMonster() {
		for (int i = 0; i < mlist.size(); i++) {
			if (mlist.get(i) instanceof FlyMonster) {
				gaming.model.add(mlist.get(i).clone());
				break;
			}
		}
	}
}
