/*
 * Lists the big stages from the stagebig table as id and score pairs. open must be called before
 * getBigStageList.
 */
package com.main.game.player.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.BigStage;
import com.pelmebex.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class BigStageDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public BigStageDao() {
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

	public List<BigStage> getBigStageList() {
		List<BigStage> blist = new ArrayList<BigStage>();
		// Rows whose score is 4 are left out. There is no try, so a query error propagates to the
		// caller.
		Cursor cs = sdb.rawQuery("select * from stagebig where score != ? ",
				new String[] { "4" });
		while (cs.moveToNext()) {
			BigStage b = new BigStage(cs.getInt(cs.getColumnIndex("id")),
					cs.getInt(cs.getColumnIndex("score")));
			blist.add(b);
		}
		cs.close();
		return blist;
	}
}
