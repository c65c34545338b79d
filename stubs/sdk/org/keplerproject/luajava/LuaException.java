/*
 * Stand-in for org.keplerproject.luajava.LuaException of LuaJava (Lua bound through JNI), which no
 * registry serves: an error raised by the Lua state.
 */
package org.keplerproject.luajava;

public class LuaException extends Exception {
	private static final long serialVersionUID = 1L;

	public LuaException(String message) {
		super(message);
	}
}
