package com.main.game.player.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.PlayerSkill;
import com.pelmebex.MainActivity;

/**
 * The constructor does nothing (PlayerSkill.init makes one it never uses); the database is set
 * up in open().
 */
public class SkillDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public SkillDao() {
	}

	public void open() {
		if (mdb == null) {
			mdb = new MyDataBase(MainActivity.instance);
		}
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
	 * Returns null if no row has this id. The skill starts at x 0; its y is always the road line.
	 */
	public PlayerSkill getPlayerSkillById(int id) {
		Cursor c = sdb.rawQuery("select * from skill where id = ?",
				new String[] { id + "" });
		try {
			if (c.moveToFirst()) {
				return new PlayerSkill(c.getInt(c.getColumnIndex("id")), 0, 0,
						c.getInt(c.getColumnIndex("hp")),
						c.getInt(c.getColumnIndex("cd")),
						c.getInt(c.getColumnIndex("aniid")),
						c.getInt(c.getColumnIndex("containskillid")),
						c.getInt(c.getColumnIndex("soundid")),
						c.getString(c.getColumnIndex("name")),
						c.getInt(c.getColumnIndex("price")),
						c.getInt(c.getColumnIndex("type")),
						c.getInt(c.getColumnIndex("level")));
			}
		} finally {
			c.close();
		}
		return null;
	}
}
