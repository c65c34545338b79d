/*
 * Reads and writes the tutorial step held in the teach table.
 */
package com.main.game.player.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.pelmebex.MainActivity;

/**
 * The tutorial hint step, kept in the single teach row with id 1. 0 means no hints.
 */
public class TeachDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public TeachDao() {
		this.mdb = new MyDataBase(MainActivity.instance);
	}

	public void open() {
		// Must be called before getTeach or updateTeach, which both use sdb.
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

	public int getTeach() {
		Cursor c = sdb.rawQuery("select * from teach where id = ?",
				new String[] { 1 + "" });
		try {
			if (c.moveToFirst()) {
				return c.getInt(c.getColumnIndex("teach"));
			}
		} finally {
			c.close();
		}
		// A missing row reads as 0, the same value as the no-hints state.
		return 0;
	}

	public void updateTeach(int teach) {
		ContentValues cv = new ContentValues();
		cv.put("teach", teach);
		// Changes only an existing row; if the id 1 row is missing, nothing is written and no
		// error is raised.
		sdb.update("teach", cv, "id = ?", new String[] { 1 + "" });
	}
}
