/*
 * Persists per-file "downloaded" flags in a private SharedPreferences file, reached through a
 * lazily created singleton bound to the application context.
 */
package com.pelmebex.data.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.MainApplication;

import java.io.File;

public class HttpDownloadedPref {
    private SharedPreferences mSharedPreferences;

    /**
     * Volatile so the double-checked locking in get publishes a fully constructed instance.
     */
    private static volatile HttpDownloadedPref sHttpDownloadedPref;

    private static final String PREFIX = "download_";

    private HttpDownloadedPref(Context context) {
        mSharedPreferences = context.getSharedPreferences("mango_pref_download", Context.MODE_PRIVATE);
    }

    public static HttpDownloadedPref get() {
        if (sHttpDownloadedPref == null) {
            synchronized (HttpDownloadedPref.class) {
                if (sHttpDownloadedPref == null) {
                    sHttpDownloadedPref = new HttpDownloadedPref(MainApplication.get());
                }
            }
        }
        return sHttpDownloadedPref;
    }

    @SuppressLint("ApplySharedPref")
    public void setFileHasDownloaded(String filePath, boolean downloaded) {
        // Keys are the prefix plus the full path, e.g. download_/sdcard/a.mp4; commit writes
        // synchronously, so the flag is on disk when this returns.
        mSharedPreferences.edit().putBoolean(PREFIX + filePath, downloaded).commit();
    }

    public boolean getFileHasDownloaded(String filePath) {
        File file = new File(filePath);
        // A stored true is ignored when the file is gone or is a directory.
        if (!file.exists() || !file.isFile()) {
            return false;
        }
        return mSharedPreferences.getBoolean(PREFIX + filePath, false);
    }
}
