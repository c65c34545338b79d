/*
 * Looks up one weapon row by id and builds a Weapon from it. The constructor only creates the
 * MyDataBase, so open must be called before getWeaponById and close afterwards.
 */
package com.main.game.player.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.Weapon;
import com.pelmebex.MainActivity;

public class WeaponDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public WeaponDao() {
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
	 * Returns null if no row has this id. Type 9 is a sword and 13 a bow.
	 */
	public Weapon getWeaponById(int id) {
		Cursor c = sdb.rawQuery("select * from weapon where id = ?",
				new String[] { id + "" });
		try {
			if (c.moveToFirst()) {
				return new Weapon(c.getInt(c.getColumnIndex("id")),
						c.getInt(c.getColumnIndex("type")),
						c.getInt(c.getColumnIndex("mix")),
						c.getInt(c.getColumnIndex("mini")),
						c.getInt(c.getColumnIndex("effectaniid")),
						c.getInt(c.getColumnIndex("speed")),
						c.getString(c.getColumnIndex("name")),
						c.getString(c.getColumnIndex("marks")),
						c.getInt(c.getColumnIndex("price")));
			}
		} finally {
			// The cursor is closed here on every path, including the early return of a found row.
			c.close();
		}
		return null;
	}
}
