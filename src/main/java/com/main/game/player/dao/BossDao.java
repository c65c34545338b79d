/*
 * Loads a boss's stats by id from the boss table into a Boss object. open must precede
 * getBossById.
 */
package com.main.game.player.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.monster.boss.Boss;
import com.pelmebex.MainActivity;

public class BossDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public BossDao() {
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

	public Boss getBossById(int id) {
		// A Boss is always returned. If no row matches or the query fails, it is a fresh Boss with
		// nothing copied from the table.
		Boss boss = new Boss();
		try {
			Cursor c = sdb.rawQuery("select * from boss where id = ?",
					new String[] { id + "" });
			// Only the first matching row is read.
			if (c.moveToNext()) {
				boss.setCd(c.getInt(c.getColumnIndex("cd")));
				boss.setHp(c.getInt(c.getColumnIndex("hp")));
				boss.setPower(c.getInt(c.getColumnIndex("power")));
				boss.setPower1(c.getInt(c.getColumnIndex("power1")));
				boss.setAniid(c.getInt(c.getColumnIndex("aniid")));
			}
			c.close();
		} catch (Exception e) {

		}
		return boss;
	}
}
