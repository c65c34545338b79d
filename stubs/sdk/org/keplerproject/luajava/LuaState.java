/*
 * Stand-in for org.keplerproject.luajava.LuaState of LuaJava, which no registry serves. The real
 * one drives a native Lua interpreter; this one keeps Lua's stack and global table in Java, so
 * values move between Java and globals as in Lua, but it has no interpreter and loads no script:
 * no value is a function, and call() fails as Lua does on a value that cannot be called (pcall()
 * returns the error instead).
 */
package org.keplerproject.luajava;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuaState {
	/** Lua 5.1's pseudo-index of the global table. */
	public static final int LUA_GLOBALSINDEX = -10002;

	private Map<String, Object> globals = new HashMap<String, Object>();
	private List<Object> stack = new ArrayList<Object>();

	public LuaState() {
	}

	private static void checkGlobals(int index) {
		if (index != LUA_GLOBALSINDEX) {
			throw new IllegalArgumentException("only the global table is supported, index " + index);
		}
	}

	private Object pop() {
		if (stack.isEmpty()) {
			throw new IllegalStateException("Lua stack is empty");
		}
		return stack.remove(stack.size() - 1);
	}

	/** Pushes t[k] where t is the table at index. */
	public synchronized void getField(int index, String k) {
		checkGlobals(index);
		stack.add(globals.get(k));
	}

	/** Pops a value and stores it as t[k]; a nil removes the field. */
	public synchronized void setField(int index, String k) {
		checkGlobals(index);
		Object value = pop();
		if (value == null) {
			globals.remove(k);
		} else {
			globals.put(k, value);
		}
	}

	public synchronized void pushObjectValue(Object obj) throws LuaException {
		stack.add(obj);
	}

	/** Pops nArgs arguments and the function below them, then calls it. */
	public synchronized void call(int nArgs, int nResults) {
		if (stack.size() < nArgs + 1) {
			throw new IllegalStateException("Lua stack holds " + stack.size() + " values, call needs " + (nArgs + 1));
		}
		for (int i = 0; i < nArgs; i++) {
			pop();
		}
		Object function = pop();
		throw new RuntimeException("attempt to call a " + typeName(function) + " value");
	}

	/** As call, but protected: the error message is pushed and LUA_ERRRUN returned. */
	public synchronized int pcall(int nArgs, int nResults, int errFunc) {
		try {
			call(nArgs, nResults);
			return 0;
		} catch (RuntimeException e) {
			stack.add(e.getMessage());
			return 2;
		}
	}

	public synchronized void pop(int n) {
		for (int i = 0; i < n; i++) {
			pop();
		}
	}

	public synchronized LuaObject getLuaObject(String globalName) {
		return new LuaObject(globals.get(globalName));
	}

	private static String typeName(Object value) {
		if (value == null) {
			return "nil";
		} else if (value instanceof Boolean) {
			return "boolean";
		} else if (value instanceof Number) {
			return "number";
		} else if (value instanceof String) {
			return "string";
		}
		return "userdata";
	}
}
