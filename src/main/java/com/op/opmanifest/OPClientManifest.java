/*
 * Holds client identification values in static fields (user ID, library version, app version,
 * device, channel, product and a timestamp) and exposes them through static getters and setters.
 * opClientInitManifest builds the single instance. Its constructor first fills in defaults, then
 * replaces the channel and device with values read from a 12-byte trailer at the end of the
 * installed package file, then takes the app version from the package manager. Because the fields
 * are static, the getters and setters work before init, but init overwrites any earlier values for
 * those fields. The app and library version getters return the number produced by
 * OPTools.opVersionStringToInt, not the dotted string.
 */
package com.op.opmanifest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.op.optools.OPTools;

import java.io.File;
import java.io.RandomAccessFile;

public class OPClientManifest 
{
	/**
	 * The only field with a value at declaration. The timestamp stays null until its setter runs,
	 * and the other fields stay null until init or a setter runs.
	 */
	private static String operatrosUserID = "";		//营运商用户ID
	private static String operatorsLibVersion;	//营运商库版本号
	private static String appVersionString; //应用版本号
	private static String operatorsDeviceid;	//营运商设备ID
	private static String operatorsChannelID;	//营运商渠道ID
	private static String operatorsProductid;//营运商产品ID
	private static String userIDTimeString;//营运商用户时间戳
	private static OPClientManifest opClientManifest = null;

	/**
	 * The order matters: defaults must come first so that the package trailer and the package
	 * manager can override them. Running the defaults last would throw those values away.
	 */
	private OPClientManifest(Context context)
	{
		getBillingDefaultInfo();	//获取默认的客户端信息
		getBillingInfo(context);	//获取SDK所需信息
		getAppInfo(context);		//获取应用相关信息
	}
	
	/***
	 * 获取默认的满足计费所需的基本客户端数据
	 */
	private void getBillingDefaultInfo()
	{
		operatorsLibVersion = "1.0.0.1";			//OPLIB版本
		operatorsChannelID = "1000";				//渠道ID
		operatorsDeviceid = "1000";					//设备ID
		operatorsProductid = "00000";	//产品ID
		appVersionString = "1.0.0.0";
	}
	
	/***
	 * 获取渠道号及设备号
	 * @param context
	 */
	private void getBillingInfo(Context context)
	{
		String tempStrings[] = gainChannelDevice(context);		//设定打包渠道号
		operatorsChannelID = tempStrings[0];
		operatorsDeviceid = tempStrings[1];
	}
	
	/**
	 * 获取应用程序版本信息
	 * @param context
	 */
	private void getAppInfo(Context context)
	{
		 PackageManager packageManager = context.getPackageManager();  
		 PackageInfo packInfo;
		try {
			// If the lookup throws, the app version keeps its default value.
			packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
			appVersionString = packInfo.versionName;
		} catch (Exception e) {
		}  
	} 
	
	public static String opClientGetUserID()
	{
		return operatrosUserID;
	}

	public static void opClientSetUserID(String userID)
	{
		operatrosUserID = userID;
	}
	
	public static void opClientSetAppVersion(String version)
	{
		appVersionString = version;
	}
	
	public static String opClientGetAppVersion()
	{
		// The stored dotted string is converted on each call and returned as a decimal string.
		return Integer.toString(OPTools.opVersionStringToInt(appVersionString));
	}
	
	public static String opClientGetLibVersion()
	{
		return Integer.toString(OPTools.opVersionStringToInt(operatorsLibVersion));
	}
	
	public static String opClientGetChannelId()
	{
		return operatorsChannelID;
	}
	
	public static void opClientSetChannelId(String channelID)
	{
		operatorsChannelID =channelID;
	}
	
	public static String opClientGetDeviceId()
	{
		return operatorsDeviceid;
	}
	
	public static void opClientSetDeviceId(String deviceID)
	{
		operatorsDeviceid =  deviceID;
	}

	public static String opClientGetProductId()
	{
		return operatorsProductid;
	}
	
	public static void opClientSetProductID(String Productid)
	{
		operatorsProductid = Productid;
	}
	
	public static String opClientGetProductIdTime()
	{
		return userIDTimeString;
	}
	
	public static void opClientSetProductIdTime(String time)
	{
		userIDTimeString = time;
	}
	/***
	 * 建立全局唯一的客户端描述信息数据结构
	 * @param context
	 */
	public static void opClientInitManifest(Context context)
	{
		// Each call builds a new instance and resets the shared static fields, which also discards
		// values set earlier through setters.
		opClientManifest = new OPClientManifest(context);
	}
	/**
	 * 获取系统信息
	 */
	public static OPClientManifest opLoadClientManifest()
	{
		// Returns null until opClientInitManifest has been called.
		return opClientManifest;
	}
	
	/***
	 * 读取文件最后12字节获取渠道号及设备号
	 * @param context
	 * @return 返回渠道号和设备号
	 */
	private String[] gainChannelDevice(Context context)
	{		
		String[] temp = new String[2];
		
		String filePath = context.getPackageCodePath();
		File file = new File(filePath); 
		
		temp[0] = "1000";			//赋默认值
		temp[1] = "1000";			// 赋默认值
		
		try
		{
			RandomAccessFile raf = new RandomAccessFile(file, "r");

			long index = file.length();			//获取文件的长度
			// The trailer is three 4-byte blocks: a marker, then the channel, then the device. For
			// a 1000-byte file, reading starts at offset 988 and ends at byte 999.
			index = index - 12;					//读取位置
		
			byte flag[] = new byte[4];				//SDK标识
			byte channel[] = new byte[4];		//渠道号
			byte device[] = new byte[4];		//设备号

			raf.seek(index);
			raf.read(flag);
			raf.read(channel);
			raf.read(device);
			raf.close();
			
			// The channel and device are decoded only when all four marker bytes match. Otherwise
			// the defaults set above are returned.
			if(flag[0] == (byte)'w' && flag[1] == (byte)0x22 && flag[2] == (byte)0x55 && flag[3] == (byte)0x99)
			{
	            temp[0] = String.valueOf(OPTools.opGainByteToInt(channel));
	            temp[1] = String.valueOf(OPTools.opGainByteToInt(device));
				
			}
		
		}	
		catch(Exception e)
		{
			e.printStackTrace();
			temp[0] = "1000";
			temp[1] = "1000";
		}
		
		return temp;
	}
}
