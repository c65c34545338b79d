package com.main.music;

/**
 * Global sound switches and levels held in static fields.
 */
public class Soundset {
	public static  boolean shengyin_set;
	public static float yinxiao_number=0.5f;

	public static  boolean yinxiao_set;
	public static int shengyin_number=5;


	
}
