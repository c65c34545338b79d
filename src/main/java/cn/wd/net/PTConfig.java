/*
 * Byte codes for protocol modules and for the messages within each module. Message codes restart
 * at 0 in every module, so a message code is only meaningful together with its module code.
 */
package cn.wd.net;

/**
 * 协议功能类型定义
 *
 */
public class PTConfig
{
	/** 最大的功能的模块数量 */
	public static final byte MAX_MODULE_NUM = 20;

	/** 每个模块内的最大消息数 */
	public static final byte MAX_MODULE_INNERNUM = 20;

	/** __  模块功能 */
	public static final byte MODULE_SYSTEM = 0;
	public static final byte MODULE_USER = 1;
	public static final byte MODULE_BILLING = 2;
	public static final byte MODULE_GAME = 3;
	public static final byte MODULE_CHANNEL = 4;

	/**
	 * 系统模块消息
	 */
	/** __  系统心跳协议 */
	public final static byte SYSTEM_HEART = 0;
	/** __  系统错误协议 */
	public final static byte SYSTEM_ERROR = 0;

	/**
	 * 用户模块消息
	 */
	/** __  用户注册协议 */
	public final static byte USER_LOGON = 0;

	/** __  用户登出协议 */
	public final static byte USER_LOGOUT = 1;

	/**
	 * 计费模块消息
	 */
	/** __  计费开始 */
	public final static byte BILLING_START = 0;

	/** __  计费结束 */
	public final static byte BILLING_END = 1;
	
	/**
	 * 游戏详情模块 
	 */
	public final static byte GAME_GETALL = 0;
	
	/**
	 * 游戏列表模块 
	 */
	public final static byte CHANNEL_GETALL= 0;

}
