package com.op.optools;

import java.io.File;

/**
 * tool set
 * */
public class OPTools {
	
	/**
	 * encoding to string
	 * 
	 * @param string source string
	 * @param code	target encoding
	 * 
	 * @return return result string
	 * if encoding failed return null
	 * */
	public static String opStringEncoding(byte[] string, String code) {
		String newString = null;
		try {
			newString = new String(string, code);
		} catch (Exception e) {
		}
		return newString;
	}

	/**
	 * version string change to number
	 * 
	 * @param verSrting version string
	 * 
	 * @return version number
	 * */
	public static int opVersionStringToInt(String verSrting){
		int verInt = 0;
		String[] verArgs = verSrting.split("\\.");
		// A string with no dots is parsed as a plain number.
		if(verArgs.length == 1){
			verInt = Integer.parseInt(verSrting);
		}else{
			for (int i = 0; i < verArgs.length; i++) 
	        { 
	            // Each dotted part takes 8 bits. For example, "1.2.3" gives (1<<16)+(2<<8)+3 =
	            // 66051. A part above 255 spills into the next part, and a non-numeric part throws
	            // NumberFormatException.
	            verInt = (verInt << 8) + Integer.parseInt(verArgs[i]); 
	        } 
		}
		
		return verInt;
	}
	
	/**
	 * version number change to string
	 * 
	 * @param verInt version number
	 * 
	 * @return version string
	 * */
	public static String opVersionIntToString(int verInt){
		String[] verArgs = {"0", "0", "0", "0"};  
        for (int i=3; i >= 0; i--)  
        {  
            verArgs[i] = Integer.toString(verInt % 256);  
            verInt = verInt >> 8;  
        }  
          
        return verArgs[0]+"."+verArgs[1]+"."+verArgs[2]+"."+verArgs[3];  
	}
	
	/**
	 * get file separator
	 * 
	 * @return file separator
	 * */
	public static String opGetFileSeparator(){
		// Returns File.separator: "/" where it is "/", and "\\" otherwise.
		String pathSeparator = "\\";
		if (File.separator.equals("/")) {
			pathSeparator = "/";
		}else {
			pathSeparator = "\\";
		}
		return pathSeparator;
	}

	/**
	 * 4 byte value change to int
	 * 
	 * @return int value
	 * */
	public static int opGainByteToInt(byte[] bytes)
	{
		// Little-endian: bytes[0] is the lowest byte, and at least 4 bytes are needed. For
		// example, {1,0,0,0} gives 1.
		return ((bytes[3] & 0xff) << 24) | ((bytes[2] & 0xff) << 16)
				| ((bytes[1] & 0xff) << 8) | ((bytes[0] & 0xff) << 0);
	}
}
