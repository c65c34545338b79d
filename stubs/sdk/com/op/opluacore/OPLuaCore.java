/*
 * Stand-in for com.op.opluacore.OPLuaCore of the OP SDK (the Lua engine that runs the SDK's
 * scripts), which no registry serves. It holds the one Lua state the OP classes call into; no
 * script is shipped, so no Lua function is defined in it.
 */
package com.op.opluacore;

import org.keplerproject.luajava.LuaState;

public class OPLuaCore {
	private static OPLuaCore opLuaCore;

	private LuaState luaState = new LuaState();

	private OPLuaCore() {
	}

	public static synchronized OPLuaCore opGetLuaCore() {
		if (opLuaCore == null) {
			opLuaCore = new OPLuaCore();
		}
		return opLuaCore;
	}

	public LuaState opGetLuaStatus() {
		return luaState;
	}
}
