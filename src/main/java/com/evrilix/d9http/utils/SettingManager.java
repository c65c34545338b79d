package com.evrilix.d9http.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the D9 fee interface, kept in the application's SharedPreferences. A value's type
 * is taken from the value written, or from the default given when reading.
 */
public class SettingManager {
	public static final String IMEI = "imei";

	private static final String PREFERENCES_NAME = "d9_settings";

	private static SettingManager settingManager;

	private SharedPreferences preferences;

	private SettingManager() {
	}

	public static synchronized SettingManager getInstance() {
		if (settingManager == null) {
			settingManager = new SettingManager();
		}
		return settingManager;
	}

	public void initialize(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * @return the stored value, or defaultValue when the key is not stored
	 */
	public Object readSetting(String key, Object defaultValue) {
		if (!preferences.contains(key)) {
			return defaultValue;
		}
		if (defaultValue instanceof Integer) {
			return Integer.valueOf(preferences.getInt(key, 0));
		} else if (defaultValue instanceof Long) {
			return Long.valueOf(preferences.getLong(key, 0L));
		} else if (defaultValue instanceof Boolean) {
			return Boolean.valueOf(preferences.getBoolean(key, false));
		} else if (defaultValue instanceof Float) {
			return Float.valueOf(preferences.getFloat(key, 0f));
		}
		return preferences.getString(key, (String) defaultValue);
	}

	public void writeSetting(String key, Object value) {
		SharedPreferences.Editor editor = preferences.edit();
		if (value instanceof Integer) {
			editor.putInt(key, ((Integer) value).intValue());
		} else if (value instanceof Long) {
			editor.putLong(key, ((Long) value).longValue());
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, ((Boolean) value).booleanValue());
		} else if (value instanceof Float) {
			editor.putFloat(key, ((Float) value).floatValue());
		} else {
			editor.putString(key, value == null ? null : value.toString());
		}
		editor.commit();
	}
}
