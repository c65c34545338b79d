/*
 * Wraps one private SharedPreferences file holding exit, patch, crash and serial-number values,
 * reached through a lazily created singleton bound to the application context. Getters return 0 or
 * "" for keys that were never written. The Tinker id and the crash values are written with
 * commit(), which writes synchronously, while the other setters use apply(), which queues the
 * write and returns at once.
 */
package com.pelmebex.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.MainApplication;

public class PrefHelper {
    /**
     * volatile makes the double-checked locking in get() publish a fully built instance to other
     * threads.
     */
    private static volatile PrefHelper sPrefHelper = null;
    private SharedPreferences mSharedPreferences;

    private static final String PREF_NAME = "mango_pref";
    private static final String LAST_EXIT_TIME = "last_exit_time";
    private static final String LAST_PATCH_TIME = "last_patch_time";
    private static final String TINKER_ID = "tinker_id";
    private static final String CRASH_TIMES = "crash_times";
    private static final String LAST_CRASH_TIME = "last_crash_time";
    private static final String LAST_CRASH_INFO = "last_crash_info";
    private static final String SHELF_SN = "shelf_sn";
    private static final String LAST_DEVICE_SN = "last_device_sn";

    private PrefHelper(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first call builds the instance from MainApplication.get(), so that must be usable by
     * then; the second null check inside the lock stops two racing threads from each creating one.
     */
    public static PrefHelper get() {
        if (sPrefHelper == null) {
            synchronized (PrefHelper.class) {
                if (sPrefHelper == null) {
                    sPrefHelper = new PrefHelper(MainApplication.get());
                }
            }
        }
        return sPrefHelper;
    }

    public long getLastExitTime() {
        return mSharedPreferences.getLong(LAST_EXIT_TIME, 0);
    }

    public void setLastExitTime(long lastExitTime) {
        mSharedPreferences.edit().putLong(LAST_EXIT_TIME, lastExitTime).apply();
    }

    public long getLastPatchTime() {
        return mSharedPreferences.getLong(LAST_PATCH_TIME, 0);
    }

    public void setLastPatchTime(long lastPatchTime) {
        mSharedPreferences.edit().putLong(LAST_PATCH_TIME, lastPatchTime).apply();
    }

    public String getTinkerId() {
        return mSharedPreferences.getString(TINKER_ID, "");
    }

    @SuppressLint("ApplySharedPref")
    public void setTinkerId(String tinkerId) {
        // commit() persists the value before returning, unlike apply(); the lint suppression
        // silences the warning that prefers apply().
        mSharedPreferences.edit().putString(TINKER_ID, tinkerId).commit();
    }

    public int getCrashTimes() {
        return mSharedPreferences.getInt(CRASH_TIMES, 0);
    }

    @SuppressLint("ApplySharedPref")
    public void setCrashTimes(int crashTimes) {
        // Stores the value as given; nothing here adds to the count already saved.
        mSharedPreferences.edit().putInt(CRASH_TIMES, crashTimes).commit();
    }

    public long getLastCrashTime() {
        return mSharedPreferences.getLong(LAST_CRASH_TIME, 0);
    }

    @SuppressLint("ApplySharedPref")
    public void setLastCrashTime(long lastCrashTime) {
        mSharedPreferences.edit().putLong(LAST_CRASH_TIME, lastCrashTime).commit();
    }

    public String getLastCrashInfo() {
        return mSharedPreferences.getString(LAST_CRASH_INFO, "");
    }

    @SuppressLint("ApplySharedPref")
    public void setLastCrashInfo(String lastCrashInfo) {
        mSharedPreferences.edit().putString(LAST_CRASH_INFO, lastCrashInfo).commit();
    }

    public String getShelfSn() {
        return mSharedPreferences.getString(SHELF_SN, "");
    }

    public void setShelfSn(String serialNumber) {
        mSharedPreferences.edit().putString(SHELF_SN, serialNumber).apply();
    }

    public String getLastDeviceSn() {
        return mSharedPreferences.getString(LAST_DEVICE_SN, "");
    }

    public void setLastDeviceSn(String deviceSn) {
        mSharedPreferences.edit().putString(LAST_DEVICE_SN, deviceSn).apply();
    }

}
