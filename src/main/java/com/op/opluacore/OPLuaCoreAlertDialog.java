/*
 * Lets Lua scripts show an alert dialog and have named Lua global functions run when a button is
 * pressed or the dialog is cancelled. The constructor gets the application context from the
 * OPGlobalInfo singleton and wraps a dialog built with the tip text. Each setter stores a function
 * name in its own field and registers a listener. When that listener fires, it looks up the name
 * in the globals of the shared OPLuaCore state and calls it with no arguments and no results.
 */
package com.op.opluacore;

import android.content.Context;
import android.content.DialogInterface;

import com.op.opdialog.OPShowAlertDialog;
import com.op.opglobalinterface.OPGlobalInfo;

import org.keplerproject.luajava.LuaState;

public class OPLuaCoreAlertDialog 
{
	private OPShowAlertDialog alertDialog;
	/**
	 * Each dialog's own function names, read when a button is pressed.
	 */
	private String okFunctionString;
	private String cancelFunctionString;
	private String onCancelFunctionString;
	
	/**
	 * The context is whatever OPGlobalInfo holds when this runs, so that singleton must be set up
	 * before a script builds a dialog.
	 */
	public OPLuaCoreAlertDialog(String tipString)
	{
	OPGlobalInfo opGlobalInfo = OPGlobalInfo.opGetOPGlobalInfo();
	Context context = opGlobalInfo.opGetAPKContext();
	alertDialog = new OPShowAlertDialog(context,tipString);
	}
	
	public void opSetPositiveButton(String okString, String okFunction)
	{
		okFunctionString = okFunction;
		alertDialog.opSetPositiveButton(okString,new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				// The name is read when the click happens, so a null or empty name makes the press
				// do nothing on the Lua side.
				if((okFunctionString != null)&&(!okFunctionString.equals("")))
				{
				OPLuaCore luaCore = OPLuaCore.opGetLuaCore();
				LuaState luaState = luaCore.opGetLuaStatus();
				// Pushes the global onto the stack, and pcall(0,0,0) pops and runs it. An undefined or
				// failing function leaves only its error message, which is popped.
				luaState.getField(LuaState.LUA_GLOBALSINDEX, okFunctionString);
				if(luaState.pcall(0,0,0)!=0) luaState.pop(1);
				}
			}
		});
	}
	
	public void opSetNegativeButton(String cancelString, String cancelFunction)
	{
		cancelFunctionString = cancelFunction;
		alertDialog.opSetNegativeButton(cancelString,new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				// Same lookup and protected call as the positive button. A failing Lua function is
				// ignored apart from popping its error message.
				if((cancelFunctionString != null)&&(!cancelFunctionString.equals("")))
				{
					OPLuaCore luaCore = OPLuaCore.opGetLuaCore();
					LuaState luaState = luaCore.opGetLuaStatus();
					luaState.getField(LuaState.LUA_GLOBALSINDEX, cancelFunctionString);
					if(luaState.pcall(0,0,0)!=0) luaState.pop(1);
				}
				
			}
			
		});
	}

	
	public void opsSetOnCancelListener(String cancelFunction)
	{
		onCancelFunctionString = cancelFunction;
		alertDialog.opsSetOnCancelListener(new DialogInterface.OnCancelListener()
		{

			@Override
			public void onCancel(DialogInterface dialog) 
			{
				// Runs on cancellation rather than on a button press, using the name given to
				// opsSetOnCancelListener.
				if((onCancelFunctionString != null)&&(!onCancelFunctionString.equals("")))
				{
					OPLuaCore luaCore = OPLuaCore.opGetLuaCore();
					LuaState luaState = luaCore.opGetLuaStatus();
					luaState.getField(LuaState.LUA_GLOBALSINDEX, onCancelFunctionString);
					if(luaState.pcall(0,0,0)!=0) luaState.pop(1);
				}
				
			}
			
		});
	}
	
	public void opShow()
	{
		 alertDialog.opShow();
	}
	
}
