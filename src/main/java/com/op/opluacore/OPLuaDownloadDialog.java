/*
 * Lets Lua scripts show a download dialog and have named Lua global functions run on cancel,
 * success or failure. The constructor builds the dialog from the global application context, a URL
 * and a target file. The title, message and maximum setters, together with opShowDialog and
 * opGetDownloadResult, pass straight through to the wrapped dialog. The two listener setters store
 * function names in fields; their callbacks look those names up in the shared OPLuaCore globals
 * and run them with pcall, discarding any error.
 */
package com.op.opluacore;

import android.content.DialogInterface;

import com.op.opdialog.OPShowDownLoadDialog;
import com.op.opglobalinterface.OPGlobalInfo;
import com.op.ophttp.OPHttpDownloadInterface;

import java.net.URLConnection;

import org.keplerproject.luajava.LuaState;

public class OPLuaDownloadDialog 
{
	private OPShowDownLoadDialog opShowDownLoadDialog;
	/**
	 * Each dialog's own function names, read when a callback fires.
	 */
	private String onCancelListenerFuncString;
	private String downloadSuccessFuncString;
	private String DownLoadFailFuncString;
	
	/**
	 * The context comes from OPGlobalInfo at construction, so that singleton must be set up first.
	 */
	public OPLuaDownloadDialog(String HTTPURL,String downloadFile)
	{
		OPGlobalInfo opGlobalInfo = OPGlobalInfo.opGetOPGlobalInfo();
		opShowDownLoadDialog = new OPShowDownLoadDialog(opGlobalInfo.opGetAPKContext(), HTTPURL, downloadFile);
		
	}
	
	/**
	 * Registers a cancel listener on the dialog. The stored name is read only when cancellation
	 * happens, and a null or empty name does nothing.
	 */
	public void opSetOnCancelListener(String onCancelListenerString)
	{
		onCancelListenerFuncString = onCancelListenerString;
		opShowDownLoadDialog.opSetOnCancelListener(new DialogInterface.OnCancelListener()
		{

			@Override
			public void onCancel(DialogInterface dialog) 
			{
				if((onCancelListenerFuncString != null)&&(!onCancelListenerFuncString.equals("")))
				{
					OPLuaCore luaCore = OPLuaCore.opGetLuaCore();
					LuaState luaState = luaCore.opGetLuaStatus();
					luaState.getField(LuaState.LUA_GLOBALSINDEX, onCancelListenerFuncString);
					if(luaState.pcall(0,0,0)!=0) luaState.pop(1);
				}
				
			}
			
		});
		
	}
	
	/**
	 * Both names are stored before the listener is registered, so callbacks read whichever names
	 * were passed last.
	 */
	public void opSetInterfaceListener(String downloadSuccess,String DownLoadFail)
	{
		downloadSuccessFuncString = downloadSuccess;
		DownLoadFailFuncString = DownLoadFail;
		opShowDownLoadDialog.opSetInterfaceListener(new OPHttpDownloadInterface()
		{
			// Progress and connection events are ignored here, so any progress display is left to
			// the wrapped dialog.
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
				// A null or empty success name skips the call. Errors from the Lua function are
				// popped and otherwise dropped.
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
				// Same handling as the success path, using the failure name.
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
	
	public void opSetTitle(String titleString)
	{
		opShowDownLoadDialog.opSetTitle(titleString);
	}
	
	public void opSetMessage(String msgString)
	{
		opShowDownLoadDialog.opSetMessage(msgString);
	}
	
	public void opSetMax(int maxValue)
	{
		opShowDownLoadDialog.opSetMax(maxValue);
	}
	
	/**
	 * Returns whatever the wrapped dialog reports. Its meaning before the download finishes is
	 * decided by that class.
	 */
	public boolean opGetDownloadResult()
	{
		return opShowDownLoadDialog.opGetDownloadResult();
	}
	
	public void opShowDialog()
	{
		opShowDownLoadDialog.opShowDialog();
	}
	

}
