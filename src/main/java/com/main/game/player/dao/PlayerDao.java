/*
 * Loads and saves the player's progress and equipment from the one player row. getPlayer reads the
 * row's plain fields and equipment ids and closes the cursor. It then builds each piece of
 * equipment through ArmorDao, WeaponDao, MountDao and SkillDao, opening and closing each in turn.
 * open must be called before any method here, and the money methods write only the money column.
 */
package com.main.game.player.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.Player;
import com.pelmebex.MainActivity;

/**
 * The player is the single player row with id 1. Its equipment is stored as ids (armorid,
 * swordid, bowid, mountid, skill1id, skill2id) and read through the other DAOs.
 */
public class PlayerDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public PlayerDao() {
		this.mdb = new MyDataBase(MainActivity.instance);
	}

	public void open() {
		sdb = mdb.openDatabase();
	}

	public void close() {
		if (sdb != null) {
			sdb.close();
		}
		if (mdb != null) {
			mdb.closeDataBase();
		}
	}

	/**
	 * Returns null if the row is missing. The Player has no Gaming yet; Gaming sets itself later.
	 */
	public Player getPlayer() {
		Player player = null;
		// These ids stay 0 only when the row is missing, and in that case the method returns null
		// before using them.
		int armorid = 0, swordid = 0, bowid = 0, mountid = 0, skill1id = 0, skill2id = 0;
		Cursor c = sdb.rawQuery("select * from player where id = ?",
				new String[] { 1 + "" });
		try {
			if (c.moveToFirst()) {
				player = new Player(null);
				player.setMoney(c.getInt(c.getColumnIndex("money")));
				player.setExperience(c.getInt(c.getColumnIndex("experience")));
				player.setNew(c.getInt(c.getColumnIndex("newplayer")));
				armorid = c.getInt(c.getColumnIndex("armorid"));
				swordid = c.getInt(c.getColumnIndex("swordid"));
				bowid = c.getInt(c.getColumnIndex("bowid"));
				mountid = c.getInt(c.getColumnIndex("mountid"));
				skill1id = c.getInt(c.getColumnIndex("skill1id"));
				skill2id = c.getInt(c.getColumnIndex("skill2id"));
			}
		} finally {
			c.close();
		}
		if (player == null) {
			return null;
		}
		ArmorDao ad = new ArmorDao();
		ad.open();
		player.setArmor(ad.getArmorById(armorid));
		ad.close();
		WeaponDao wd = new WeaponDao();
		wd.open();
		// An id with no weapon row yields null, so the sword or the bow can be null on the
		// returned Player.
		player.setSword(wd.getWeaponById(swordid));
		player.setBow(wd.getWeaponById(bowid));
		wd.close();
		MountDao md = new MountDao();
		md.open();
		player.setMount(md.getMountById(mountid));
		md.close();
		SkillDao sd = new SkillDao();
		sd.open();
		player.setPls_1(sd.getPlayerSkillById(skill1id));
		player.setPls_2(sd.getPlayerSkillById(skill2id));
		sd.close();
		return player;
	}

	/**
	 * Saves money, experience, the tutorial state and the ids of the equipment.
	 */
	public void updatePlayer(Player player) {
		ContentValues cv = new ContentValues();
		cv.put("money", player.getMoney());
		cv.put("experience", player.getExperience());
		cv.put("newplayer", player.getNew());
		// Every piece of equipment must be set. A null armor, weapon, mount or skill throws
		// NullPointerException when its id is read, and nothing is written.
		cv.put("armorid", player.getArmor().getId());
		cv.put("swordid", player.getSword().getId());
		cv.put("bowid", player.getBow().getId());
		cv.put("mountid", player.getMount().getId());
		cv.put("skill1id", player.getPls_1().getId());
		cv.put("skill2id", player.getPls_2().getId());
		sdb.update("player", cv, "id = ?", new String[] { 1 + "" });
	}

	// 设置金钱总数
	public void updatePlayerMoney(int money) {
		ContentValues cv = new ContentValues();
		cv.put("money", money);
		sdb.update("player", cv, "id = ?", new String[] { 1 + "" });
	}

	// 增加金钱
	public void addPlayerMoney(int money) {
		// The addition happens in SQL, so no read is needed first. A negative amount subtracts:
		// for example, money 100 after addPlayerMoney(-30) becomes 70.
		sdb.execSQL("update player set money = money + ? where id = ?",
				new Object[] { money, 1 });
	}
}
