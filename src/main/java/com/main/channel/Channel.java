package com.main.channel;

/**
 * 支持渠道扩展接口
 * 
 */
public interface Channel {

	/**
	 * 支付接口
	 * @param payid
	 */
	public void pay(byte payid);
	
	/**
	 * 支付等待接口
	 * @param payid
	 * @return
	 */
	public boolean wait(byte payid);

	public void unlock();


	public void free();

	public PengyouTX getPtx();
	
	//相关支付点ID
	public static final byte STAGE = 1;		//用户解锁关卡点
	public static final byte GOLD2000 = 2;	//用户购买2000黄金
	public static final byte GOLD5000 = 3;	//用户购买5000黄金

	
}
