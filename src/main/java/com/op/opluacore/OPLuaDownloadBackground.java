/*
 * Starts an HTTP download on behalf of Lua and runs named Lua global functions when it succeeds or
 * fails. The constructor builds the downloader from a URL and a target file. opHttpDownLoadRun
 * first stores both callback names and then starts the download with a listener, so the names are
 * in place before any callback can read them. The listener ignores progress and connection events.
 */
package com.op.opluacore;

import com.op.ophttp.OPHttpDownLoad;
import com.op.ophttp.OPHttpDownloadInterface;

import java.net.URLConnection;

import org.keplerproject.luajava.LuaState;

public class OPLuaDownloadBackground
{
	private OPHttpDownLoad opHttpDownLoad;
	/**
	 * Each download's own callback names, read when a callback fires.
	 */
	private String downloadSuccessFuncString;
	private String DownLoadFailFuncString;
	
	public OPLuaDownloadBackground(String DownLoadURL, String downloadFile)
	{
		opHttpDownLoad = new OPHttpDownLoad(DownLoadURL,downloadFile);
	}
	
	public void opHttpDownLoadRun(String downloadSuccess,String DownLoadFail)
	{
		downloadSuccessFuncString = downloadSuccess;
		DownLoadFailFuncString = DownLoadFail;
		opHttpDownLoad.opHttpDownLoadRun(new OPHttpDownloadInterface()
		{
			// Progress and connection events are not passed on to Lua.
			@Override
			public void opHttpDownLoadWork(int downloadVal) 
			{
				
			}

			@Override
			public void opHttpDownLoadConnect(URLConnection connect) 
			{
				
			}

			@Override
			public void opHttpDownloadSuccess() 
			{
				// A null or empty name skips the call. A non-zero pcall result leaves an error
				// message on the stack, and that message is popped.
				if((downloadSuccessFuncString != null)&&(!downloadSuccessFuncString.equals("")))
				{
					OPLuaCore luaCore = OPLuaCore.opGetLuaCore();
					LuaState luaState = luaCore.opGetLuaStatus();
					luaState.getField(LuaState.LUA_GLOBALSINDEX, downloadSuccessFuncString);
					if(luaState.pcall(0,0,0)!=0) luaState.pop(1);
				}
				
			}
			
			@Override
			public void opHttpDownLoadFail() 
			{
				// Mirrors the success path, using the failure name stored by opHttpDownLoadRun.
				if((DownLoadFailFuncString != null)&&(!DownLoadFailFuncString.equals("")))
				{
					OPLuaCore luaCore = OPLuaCore.opGetLuaCore();
					LuaState luaState = luaCore.opGetLuaStatus();
					luaState.getField(LuaState.LUA_GLOBALSINDEX, DownLoadFailFuncString);
					if(luaState.pcall(0,0,0)!=0) luaState.pop(1);
				}
				
			}
			
		});
	}

}
