/*
 * Shows a read-only dialog of build, patch and device details for the given activity, including
 * the shelf serial and the last crash summary that JavaCrashHandler stores through PrefHelper. The
 * dialog's single button copies the MAC address, and a delayed callback on the window closes the
 * dialog if it is still open.
 */
package com.pelmebex.helper;

import android.arch.lifecycle.LifecycleObserver;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.pelmebex.BuildConfig;
import com.pelmebex.Constants;
import com.pelmebex.data.tinker.TinkerUtil;
import com.pelmebex.util.CommonUtil;
import com.pelmebex.util.Toaster;

public class AppInfoHelper implements LifecycleObserver {

    private AppCompatActivity mAppCompatActivity;
    private AlertDialog mAlertDialog;

    public AppInfoHelper(AppCompatActivity appCompatActivity) {
        mAppCompatActivity = appCompatActivity;
    }

    public void show() {

        // With a null activity nothing is built or shown.
        if (mAppCompatActivity != null) {

            String macAddress = CommonUtil.getMacAddress(mAppCompatActivity);

            // The report is one string, and the triple newline leaves a visible gap between the
            // build details and the device details.
            String appInfo =
                    "版本号：" + BuildConfig.VERSION_CODE + "\n" +
                    "版本名：" + BuildConfig.VERSION_NAME + " " + BuildConfig.BUILD_TYPE + "\n" +
                    "生成时：" + BuildConfig.APK_DATE + "\n" +
                    "Tinker id：" + TinkerUtil.getTinkerId() + "\n" +
                    "Tinker version：" + TinkerUtil.getTinkerVersion() + "\n\n\n"
                    + "MAC地址：" + macAddress + "\n" +
                    "ShelfSn：" + PrefHelper.get().getShelfSn() + "\n" +
                    "LastCrash：" + PrefHelper.get().getLastCrashInfo();

            mAlertDialog = new AlertDialog.Builder(mAppCompatActivity)
                .setMessage(appInfo)
                .setPositiveButton("复制MAC地址", (dialog, which) -> {
                    // The toast appears only when the copy helper reports success, so a failed
                    // copy shows nothing.
                    if (CommonUtil.copyToClipboard(mAppCompatActivity, macAddress)) {
                        Toaster.get().showToast("复制成功: " + macAddress);
                    }
                })
                .create();
            mAlertDialog.show();

            // Auto-dismiss the info dialog after one minute
            mAppCompatActivity.getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The user may already have closed the dialog, so dismiss runs only while it
                    // is still showing.
                    if (mAlertDialog != null && mAlertDialog.isShowing()) {
                        mAlertDialog.dismiss();
                    }
                }
            }, Constants.DEV_INFO_SHOW_MS);
        }
    }
}
