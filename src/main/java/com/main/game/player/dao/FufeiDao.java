/*
 * Reads and writes the fufeima value in the single fufei row with id 1. open must precede either
 * call.
 */
package com.main.game.player.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.pelmebex.MainActivity;

public class FufeiDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public FufeiDao() {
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

	public int getFufeiId() {
		Cursor c = sdb.rawQuery("select * from fufei where id = ?",new String[]{1+""});
		if(c.moveToFirst()){
			return c.getInt(c.getColumnIndex("fufeima"));//今次付费点
		}else{
			// With no id 1 row, the default 1 is returned.
			return 1;
		}
		
	}
	public void updateFufeiId(int value){
		ContentValues cv = new ContentValues();
		cv.put("fufeima", value);
		// update only changes an existing row, so without an id 1 row nothing is stored.
		sdb.update("fufei", cv, "id = ?", new String[]{1+""});
	}
}
