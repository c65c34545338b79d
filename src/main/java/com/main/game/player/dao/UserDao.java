package com.main.game.player.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.User;
import com.pelmebex.MainActivity;

/**
 * The login ids, kept in the single user row with id 1.
 */
public class UserDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public UserDao() {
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
	 * Never returns null: without a row the user has ids 0.
	 */
	public User getUser() {
		User user = new User(0, 0);
		Cursor c = sdb.rawQuery("select * from user where id = ?",
				new String[] { 1 + "" });
		try {
			if (c.moveToFirst()) {
				user = new User(c.getInt(c.getColumnIndex("user_id")),
						c.getInt(c.getColumnIndex("channel_id")));
				user.setGame_id(c.getInt(c.getColumnIndex("game_id")));
				user.setApk_id(c.getInt(c.getColumnIndex("apk_id")));
			}
		} finally {
			c.close();
		}
		return user;
	}

	/**
	 * Writes only user_id and channel_id; game_id and apk_id stay as stored.
	 */
	public void updateUserById(User user) {
		ContentValues cv = new ContentValues();
		cv.put("user_id", user.getUser_id());
		cv.put("channel_id", user.getChannel_id());
		sdb.update("user", cv, "id = ?", new String[] { 1 + "" });
	}
}
