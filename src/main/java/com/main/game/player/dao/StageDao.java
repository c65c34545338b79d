package com.main.game.player.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.main.game.database.MyDataBase;
import com.main.game.player.BigStage;
import com.main.game.player.Stage;
import com.pelmebex.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rounds live in table stage (stageid = chapter, roundid, score 1 = open), chapters in table
 * stagebig (id, score).
 */
public class StageDao {
	private MyDataBase mdb;
	private SQLiteDatabase sdb;

	public StageDao() {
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

	// 获得一个大关的所有小关, 按回合排序
	public List<Stage> getStages(BigStage b) {
		List<Stage> slist = new ArrayList<Stage>();
		Cursor c = sdb.rawQuery(
				"select * from stage where stageid = ? order by roundid",
				new String[] { b.getId() + "" });
		while (c.moveToNext()) {
			slist.add(getStage(c));
		}
		c.close();
		return slist;
	}

	/**
	 * Note the order: round first, then chapter. Returns null if there is no such round.
	 */
	public Stage selectStageByRoundId(int roundId, int stageId) {
		Cursor c = sdb.rawQuery(
				"select * from stage where roundid = ? and stageid = ?",
				new String[] { roundId + "", stageId + "" });
		Stage stage = null;
		if (c.moveToFirst()) {
			stage = getStage(c);
		}
		c.close();
		return stage;
	}

	/**
	 * The first round of the chapter, or null if the chapter has no rounds.
	 */
	public Stage selectStageByStageId(int stageId) {
		Cursor c = sdb.rawQuery(
				"select * from stage where stageid = ? order by roundid",
				new String[] { stageId + "" });
		Stage stage = null;
		if (c.moveToFirst()) {
			stage = getStage(c);
		}
		c.close();
		return stage;
	}

	public void updateStageById(int stageId, int roundId, int score) {
		ContentValues cv = new ContentValues();
		cv.put("score", score);
		sdb.update("stage", cv, "stageid = ? and roundid = ?", new String[] {
				stageId + "", roundId + "" });
	}

	public void updateBigStageById(int id, int score) {
		ContentValues cv = new ContentValues();
		cv.put("score", score);
		sdb.update("stagebig", cv, "id = ?", new String[] { id + "" });
	}

	private Stage getStage(Cursor c) {
		return new Stage(c.getInt(c.getColumnIndex("stageid")),
				c.getInt(c.getColumnIndex("roundid")),
				c.getInt(c.getColumnIndex("score")));
	}
}
