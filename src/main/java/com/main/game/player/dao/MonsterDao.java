/*
 * Builds the monster list for one stage round from the monster table, turning each row into a
 * ground or flying monster tied to the given Gaming instance. open must be called before
 * getMonstersByStage, and close releases the connection.
 */
package com.main.game.player.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.Gaming;
import com.main.game.database.MyDataBase;
import com.main.game.monster.FlyMonster;
import com.main.game.monster.GroundMonster;
import com.main.game.monster.Monster;
import com.main.game.player.Stage;
import com.pelmebex.MainActivity;

import java.util.ArrayList;

public class MonsterDao {
	private Gaming gaming;
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public MonsterDao(Gaming gaming) {
		this.gaming = gaming;
		this.mdb = new MyDataBase(MainActivity.instance);
	}

	public void close() {
		if (sdb != null) {
			sdb.close();
		}
		if (mdb != null) {
			mdb.closeDataBase();
		}
	}

	public void open() {
		sdb = mdb.openDatabase();
	}

	// 根据关卡和回合获得怪物列表
	public ArrayList<Monster> getMonstersByStage(Stage stage) {
		ArrayList<Monster> monster = new ArrayList<Monster>();
		// Both the stage id and the round id must match. There is no ORDER BY, so monsters come in
		// the order SQLite returns the rows.
		Cursor c = sdb.rawQuery(
				"select * from monster where stageid = ? and roundid = ?",
				new String[] { stage.getId() + "", stage.getRoundId() + "" });

		while (c.moveToNext()) {
			// Type 0 gives a GroundMonster and any other value gives a FlyMonster. For example,
			// rows with types 0 and 2 give one of each. Both constructors take hp, power, aniid
			// and speed in that order, plus gaming.
			if (c.getInt(c.getColumnIndex("type")) == 0) {
				monster.add(new GroundMonster(c.getInt(c
						.getColumnIndex("hp")), c.getInt(c
						.getColumnIndex("power")), c.getInt(c
						.getColumnIndex("aniid")), c.getInt(c
						.getColumnIndex("speed")), gaming));
			} else {
				monster.add(new FlyMonster(c.getInt(c.getColumnIndex("hp")),
						c.getInt(c.getColumnIndex("power")), c.getInt(c
								.getColumnIndex("aniid")), c.getInt(c
								.getColumnIndex("speed")), gaming));
			}
		}
		c.close();

		return monster;
	}
}
