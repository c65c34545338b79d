/*
 * Handles uncaught exceptions by counting crashes that come close together and then either
 * restarting or exiting the app. The crash time, the count and a short message are kept in
 * PrefHelper, where AppInfoHelper later shows the message.
 */
package com.pelmebex.helper;

import com.pelmebex.Constants;
import com.pelmebex.MainApplication;
import com.orhanobut.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class JavaCrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        long last = PrefHelper.get().getLastCrashTime();
        long current = System.currentTimeMillis();
        long time = current - last;
        PrefHelper.get().setLastCrashTime(current);
        // Reset the crash counter when the previous crash was more than 10 minutes ago
        if (time > Constants.CRASH_TIME_RESET_MS) {
            PrefHelper.get().setCrashTimes(0);
        }
        // The count is read after the possible reset, so it covers only crashes spaced within the
        // reset window. Starting from 0, six close crashes restart the app with counts 0 to 5. The
        // seventh sees 6, exits the app and resets the count to 0.
        int times = PrefHelper.get().getCrashTimes();

        String stackInfo = " uncaughtException " + times + " time: " + last + " duration: " + time;
        Logger.e(e, stackInfo);

        if (e != null) {
            PrefHelper.get().setLastCrashInfo(e.getMessage() + stackInfo);
        }

        if (times > 5) {
            PrefHelper.get().setCrashTimes(0);
            MainApplication.get().exitApp();
        } else {
            PrefHelper.get().setCrashTimes(times + 1);
            MainApplication.get().restartApp();
        }
    }

    private static String getStackTraceInfo(final Throwable throwable) {
        PrintWriter pw;
        String ret = "";
        try {
            Writer writer = new StringWriter();
            pw = new PrintWriter(writer);
            throwable.printStackTrace(pw);
            ret = writer.toString();
            pw.close();
        } catch (Exception e) {
        }

        return ret;
    }
}
