/*
 * Stand-in for org.keplerproject.luajava.LuaObject of LuaJava, which no registry serves: a Lua
 * global read into Java, with Lua's conversions (a number is a number, only nil and false are
 * false).
 */
package org.keplerproject.luajava;

public class LuaObject {
	private Object value;

	LuaObject(Object value) {
		this.value = value;
	}

	public double getNumber() {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof String) {
			try {
				return Double.parseDouble(((String) value).trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}
		return 0;
	}

	public boolean getBoolean() {
		return value != null && !Boolean.FALSE.equals(value);
	}
}
