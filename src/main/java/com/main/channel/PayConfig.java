/*
 * Standalone copies of the pay point IDs declared on Channel: 1 for stage unlock, 2 and 3 for the
 * gold packs.
 */
package com.main.channel;

public class PayConfig {
	
	public static final byte STAGE = 1;		//用户解锁关卡点
	public static final byte GOLD2000 = 2;	//用户购买2000黄金
	public static final byte GOLD5000 = 3;	//用户购买5000黄金

}
