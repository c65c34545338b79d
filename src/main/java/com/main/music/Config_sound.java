/*
 * Shared sound settings: index constants into SIDS, the load-done message code, and two volume
 * levels.
 */
package com.main.music;

public class Config_sound {

	 public static final  int SOUND_LOAD_OK = 1;
	 /**
	  * Holds indexes 0 to 11; PlaySoundPool never loads SID_shock (6), so that slot stays 0.
	  */
	 public static int[] SIDS = new int[12];
	//音效
	 public static int SID_attack=0;
	 public static int SID_attackeffect=1;
	 public static int SID_bossboomsound=2;
	 public static int SID_button=3;
	 public static int SID_fire=4;
	 public static int SID_niao=5;
	 public static int SID_shock=6;
	 public static int SID_thunder=7;
	 public static int SID_win=8;
	 public static int SID_cion=9;
	 public static int SID_lost=10;
	 public static float Volume_ba=0.3f;
	 public static float Volume_bg=0.5f;
	 public static int SID_SC=11;
	

}
