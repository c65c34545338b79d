/*
 * Records the items the player owns and reads them back as full objects. open must be called
 * before any insert or read, because sdb is set only there. Each read queries the distinct ids of
 * one type, opens the matching DAO, looks each id up and keeps the non-null results. It then
 * closes that DAO and the cursor.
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
 * The bag table lists the items the player owns by id and type, with the codes of the market
 * table: 1 armor, 2 weapon, 3 mount, 4 skill. An item bought twice is listed once; ids that no
 * longer resolve are skipped.
 */
public class BagDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public BagDao() {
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

	public void insertArmor(Armor a) {
		insert(a.getId(), 1);
	}

	public void insertWeapon(Weapon a) {
		insert(a.getId(), 2);
	}

	public void insertMount(Mount a) {
		insert(a.getId(), 3);
	}

	public void insertSkill(PlayerSkill a) {
		insert(a.getId(), 4);
	}

	private void insert(int id, int type) {
		ContentValues cv = new ContentValues();
		cv.put("id", id);
		cv.put("type", type);
		// No duplicate check is made here; inserting the same id again adds another row, which the
		// distinct query then hides.
		sdb.insert("bag", null, cv);
	}

	private Cursor query(int type) {
		return sdb.rawQuery("select distinct id from bag where type = ?",
				new String[] { type + "" });
	}

	// 获得所有Armor
	public List<Armor> getArmorFromBag() {
		List<Armor> alist = new ArrayList<Armor>();
		Cursor cs = query(1);
		// A separate ArmorDao is opened while this cursor is still being read, and it is closed
		// before the cursor.
		ArmorDao ard = new ArmorDao();
		ard.open();
		while (cs.moveToNext()) {
			Armor a = ard.getArmorById(cs.getInt(cs.getColumnIndex("id")));
			if (a != null) {
				alist.add(a);
			}
		}
		ard.close();
		cs.close();
		return alist;
	}

	// 根据类型获得Sword
	public List<Weapon> getSwordFromBag() {
		return getWeaponFromBag(AniFactory.TYPE_SWORD);
	}

	// 根据类型获得Bow
	public List<Weapon> getBowFromBag() {
		return getWeaponFromBag(AniFactory.TYPE_BOW);
	}

	private List<Weapon> getWeaponFromBag(int weaponType) {
		List<Weapon> alist = new ArrayList<Weapon>();
		// Swords and bows share bag type 2. The split comes from the type stored in the weapon
		// table, compared with the AniFactory code passed in; for example, getSwordFromBag keeps
		// only the weapons whose type equals TYPE_SWORD.
		Cursor cs = query(2);
		WeaponDao bod = new WeaponDao();
		bod.open();
		while (cs.moveToNext()) {
			Weapon w = bod.getWeaponById(cs.getInt(cs.getColumnIndex("id")));
			if (w != null && w.getType() == weaponType) {
				alist.add(w);
			}
		}
		bod.close();
		cs.close();
		return alist;
	}

	// 获得所有PlayerSkill
	public List<PlayerSkill> getSkillFromBag() {
		List<PlayerSkill> alist = new ArrayList<PlayerSkill>();
		Cursor cs = query(4);
		SkillDao ard = new SkillDao();
		ard.open();
		while (cs.moveToNext()) {
			PlayerSkill s = ard.getPlayerSkillById(cs.getInt(cs.getColumnIndex("id")));
			if (s != null) {
				alist.add(s);
			}
		}
		ard.close();
		cs.close();
		return alist;
	}

	// 获得所有Mount
	public List<Mount> getMountFromBag() {
		List<Mount> alist = new ArrayList<Mount>();
		Cursor cs = query(3);
		MountDao ard = new MountDao();
		ard.open();
		while (cs.moveToNext()) {
			Mount m = ard.getMountById(cs.getInt(cs.getColumnIndex("id")));
			if (m != null) {
				alist.add(m);
			}
		}
		ard.close();
		cs.close();
		return alist;
	}
}
