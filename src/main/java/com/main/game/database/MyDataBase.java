/*
 * Opens the game's user database at a fixed app database path. On the first call it copies the
 * bundled asset of the same name there. Later calls find the file and reuse it, so changes made
 * through the returned SQLiteDatabase stay across runs.
 */
package com.main.game.database;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyDataBase {
	Context context;
	public static final String QUESTION_DBFILENAME = "worlddatabase.db3";	
	public static final String USER_DBFILENAME = "asd.db3";
	SQLiteDatabase database;
	private final String DATABASE_PATH = "/data/data/com.pelmebex/databases";
	public MyDataBase(Context context) {
		this.context = context;
	}
	
	public SQLiteDatabase openDatabase(){
		try{
			String databaseFilename = DATABASE_PATH+"/"+USER_DBFILENAME;
			File dir = new File(DATABASE_PATH);
			if(!dir.exists()) dir.mkdir();
			if(!(new File(databaseFilename)).exists()){
				Log.d("test","进入转到sd卡");
				InputStream is = context.getResources().getAssets().open(USER_DBFILENAME);
				FileOutputStream fos = new FileOutputStream(databaseFilename);
				byte[] buffer  = new byte[8192];
				int count =0 ;
				// read returns -1 at end of stream, which ends the loop; count is the number of
				// bytes filled, so just those are written.
				while((count = is.read(buffer))>0){
					fos.write(buffer,0,count); 
				}
				fos.close();
				is.close();
			}
			database = SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
			
		}
		catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();  
		}
		// After a caught failure the error is only printed, and this returns the field as it
		// stands: null if no earlier call opened it.
		return database;
		
	}
	
	/**
	 * Needs a prior successful openDatabase, or database is still null.
	 */
	public void closeDataBase(){
		database.close();
	}
}
