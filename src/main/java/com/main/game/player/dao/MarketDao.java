/*
 * Reads and edits the market catalogue. Each list getter selects market rows of one type and, for
 * each row's id, looks up the full object through a second Dao. That Dao is opened before the loop
 * and closed after it. getBowFromMarket and getSwordFromMarket further narrow the weapon list by
 * the weapon's own type.
 */
package com.main.game.player.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.Armor;
import com.main.game.player.Mount;
import com.main.game.player.PlayerSkill;
import com.main.game.player.Weapon;
import com.pelmebex.MainActivity;

import factory.AniFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The market table is the shop catalogue, listing items by id and type: 1 armor, 2 weapon, 3
 * mount, 4 skill. Each getter opens a separate Dao to turn ids into objects.
 */
public class MarketDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public MarketDao() {
		this.mdb = new MyDataBase(MainActivity.instance);
	}

	public void open() {
		sdb = mdb.openDatabase();
		mdb.openDatabase();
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
	 * Matches both id and type 1, so rows of the other types with this id stay as they are.
	 */
	public void updateArmorById(int id, Armor a) {
		ContentValues cv = new ContentValues();
		// Replaces the catalogue entry with the given item. For example, updateArmorById(2, armor
		// with id 5) turns market row (2, 1) into (5, 1).
		cv.put("id", a.getId());
		cv.put("type", 1);
		sdb.update("market", cv, "id = ? and type = ?", new String[] { id + "", 1 + "" });

	}

	public void updateMountById(int id, Mount a) {
		ContentValues cv = new ContentValues();
		cv.put("id", a.getId());
		cv.put("type", 3);
		sdb.update("market", cv, "id = ? and type = ?", new String[] { id + "", 3 + "" });

	}

	public void updateSkillById(int id, PlayerSkill a) {
		ContentValues cv = new ContentValues();
		cv.put("id", a.getId());
		cv.put("type", 4);
		sdb.update("market", cv, "id = ? and type = ?", new String[] { id + "", 4 + "" });
	}

	public void updateWeaponById(int id, Weapon a) {
		ContentValues cv = new ContentValues();
		cv.put("id", a.getId());
		// Only id is written, so the type stays 2 as matched by the where clause.
		sdb.update("market", cv, "id = ? and type = ?", new String[] { id + "",2 + "" });
	}

	// 获得所有Armor
	public List<Armor> getArmorFromMarket() {
		List<Armor> alist = new ArrayList<Armor>();
		Cursor cs = sdb.rawQuery("select * from market where type = ?",
				new String[] { "1" });
		// Each market row leads to one getArmorById call, and ids with no armor row add null to
		// the list. There is no try here, so a failure propagates.
		ArmorDao ard = new ArmorDao();
		ard.open();
		while (cs.moveToNext()) {
			alist.add(ard.getArmorById(cs.getInt(cs.getColumnIndex("id"))));
		}
		ard.close();
		cs.close();
		return alist;
	}

	// 获得所有Weapon
	public List<Weapon> getWeaponsFromMarket() {
		List<Weapon> blist = new ArrayList<Weapon>();
		Cursor cs = sdb.rawQuery("select * from market where type = ?",
				new String[] { "2" });
		WeaponDao bod = new WeaponDao();
		bod.open();
		// An exception stops the loop silently and keeps the items added so far. finally closes
		// both the WeaponDao and the cursor.
		try {
			while (cs.moveToNext()) {
				blist.add(bod.getWeaponById(cs.getInt(cs.getColumnIndex("id"))));
			}
		} catch (Exception e) {

		} finally {
			bod.close();
			cs.close();

		}
		return blist;
	}

	// 根据类型获得Bow
	public List<Weapon> getBowFromMarket() {
		List<Weapon> alist = new ArrayList<Weapon>();
		List<Weapon> blist = new ArrayList<Weapon>();
		Cursor cs = sdb.rawQuery("select * from market where type = ?",
				new String[] { "2" });
		WeaponDao bod = new WeaponDao();
		bod.open();

		try {
			while (cs.moveToNext()) {
				blist.add(bod
						.getWeaponById(cs.getInt(cs.getColumnIndex("id"))));
			}
			// All type 2 market weapons are loaded first, and only those whose weapon type equals
			// AniFactory.TYPE_BOW are kept.
			for (int i = 0; i < blist.size(); i++) {
				if (blist.get(i).getType() == AniFactory.TYPE_BOW) {
					alist.add(blist.get(i));
				}
			}
		} catch (Exception e) {

		} finally {
			bod.close();
			cs.close();
		}

		return alist;
	}
	// 根据类型获得Sword
			public List<Weapon> getSwordFromMarket() {
				List<Weapon> alist = new ArrayList<Weapon>();
				List<Weapon> blist = new ArrayList<Weapon>();
				Cursor cs = sdb.rawQuery("select * from market where type = ?",
						new String[] { "2" });
				WeaponDao bod = new WeaponDao();
				bod.open();

				try {
					while (cs.moveToNext()) {
						blist.add(bod
								.getWeaponById(cs.getInt(cs.getColumnIndex("id"))));
					}
					// Same two-pass filter as the bow list, keeping AniFactory.TYPE_SWORD.
					for (int i = 0; i < blist.size(); i++) {
						if (blist.get(i).getType() == AniFactory.TYPE_SWORD) {
							alist.add(blist.get(i));
						}
					}
				} catch (Exception e) {

				} finally {
					bod.close();
					cs.close();
				}

				return alist;
			}

	// 获得所有PlayerSkill
	public List<PlayerSkill> getSkillFromMarket() {
		List<PlayerSkill> alist = new ArrayList<PlayerSkill>();
		Cursor cs = sdb.rawQuery("select * from market where type = ?",
				new String[] { "4" });
		SkillDao ard = new SkillDao();
		ard.open();
		try {
			// Each market skill id is resolved through SkillDao.getPlayerSkillById.
			while (cs.moveToNext()) {
				alist.add(ard
						.getPlayerSkillById(cs.getInt(cs.getColumnIndex("id"))));
			}
		} catch (Exception e) {

		} finally {
			ard.close();
			cs.close();
		}

		return alist;
	}

	// 获得所有Mount
	public List<Mount> getMountFromMarket() {
		List<Mount> alist = new ArrayList<Mount>();
		Cursor cs = sdb.rawQuery("select * from market where type = ?",
				new String[] { "3" });
		MountDao ard = new MountDao();
		ard.open();
		// getMountById returns null for an id with no mount row, so such entries appear as null.
		while (cs.moveToNext()) {
			alist.add(ard.getMountById(cs.getInt(cs.getColumnIndex("id"))));
		}
		ard.close();
		cs.close();
		return alist;
	}
}
