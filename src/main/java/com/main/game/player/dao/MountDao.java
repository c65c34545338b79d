/*
 * Looks up one mount by id in the mount table. open must be called first.
 */
package com.main.game.player.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.Mount;
import com.pelmebex.MainActivity;

public class MountDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public MountDao() {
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

	public Mount getMountById(int id) {
		Cursor c = sdb.rawQuery("select * from mount where id = ?",
				new String[] { id + "" });
		// Stays null when no row matches. Otherwise only the first row is used, passed as id,
		// name, price and hp.
		Mount m = null;
		if (c.moveToFirst()) {
			m = new Mount(c.getInt(c.getColumnIndex("id")),
					c.getString(c.getColumnIndex("name")),
					c.getInt(c.getColumnIndex("price")),
					c.getInt(c.getColumnIndex("hp")));
		}
		c.close();
		return m;
	}

}
