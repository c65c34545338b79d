/*
 * Calls two fixed Lua global functions on the shared core state: one to send a heartbeat, and one
 * whose numeric result is returned as an int.
 */
package com.op.opluacore;

import org.keplerproject.luajava.LuaState;

public class OPLuaCoreHeartBeat 
{
	public static void opSendHeartBeat()
	{
		OPLuaCore opLuaCore = OPLuaCore.opGetLuaCore();
		LuaState lua = opLuaCore.opGetLuaStatus();
		lua.getField(LuaState.LUA_GLOBALSINDEX, "opSendHeartBeat");
		lua.call(0,0);
	}
	
	public static int opGetHeartBeatSleepTime()
	{
		OPLuaCore opLuaCore = OPLuaCore.opGetLuaCore();
		LuaState lua = opLuaCore.opGetLuaStatus();
		lua.getField(LuaState.LUA_GLOBALSINDEX, "opHeartBeatSleepTime");
		lua.call(0,1);
		// setField pops the returned value into the global heartBeatTemp, which leaves the stack
		// balanced and makes the value readable through getLuaObject.
		lua.setField(LuaState.LUA_GLOBALSINDEX, "heartBeatTemp");
		// getNumber gives a double and the cast truncates toward zero, so 1500.9 becomes 1500.
		int sleepTime = (int) (lua.getLuaObject("heartBeatTemp").getNumber());
		return sleepTime;
	}
	

}
