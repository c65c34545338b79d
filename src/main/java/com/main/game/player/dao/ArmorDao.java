/*
 * Reads armor rows from the app database through MyDataBase. Call open before any query and close
 * afterwards to release both handles.
 */
package com.main.game.player.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.Armor;
import com.pelmebex.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ArmorDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public ArmorDao() {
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

	public List<Armor> getArmor() {
		List<Armor> alist = new ArrayList<Armor>();
		try {
			// Only type 1 rows are listed. Any exception ends the loop and returns the armor
			// collected so far.
			Cursor cs = sdb.rawQuery("select * from armor where type = ?",
					new String[] { 1+""});
			while (cs.moveToNext()) {
				Armor armor = new Armor(cs.getInt(cs.getColumnIndex("id")),
						cs.getInt(cs.getColumnIndex("defense")),
						cs.getString(cs.getColumnIndex("name")),
						cs.getInt(cs.getColumnIndex("price")));
				alist.add(armor);
			}
			cs.close();
		} catch (Exception e) {
			
		}
		
		return alist;
	}

	// 根据ARMOR的ID找到Armor数据
	public Armor getArmorById(int id) {
		// The query runs outside the try, so its errors propagate. A read error or a missing row
		// returns null, and finally closes the cursor in either case.
		Cursor cs = sdb.rawQuery("select * from armor where id = ?",
				new String[] { id + "" });
		try {
			if (cs.moveToFirst()) {
				return new Armor(cs.getInt(cs.getColumnIndex("id")),
						cs.getInt(cs.getColumnIndex("defense")),
						cs.getString(cs.getColumnIndex("name")),
						cs.getInt(cs.getColumnIndex("price")));
			}
		} catch (Exception e) {
			return null;
		} finally {
			cs.close();
		}
		return null;
	}
}
