/*
 * Shows an app-update prompt for an UpdateEntity and, when the user confirms, downloads the APK.
 * It installs the file only if its package name and signing certificates match the installed app.
 * show() fills in the views through MyViewHolder and starts a countdown on the cancel text that
 * closes the dialog after UPDATE_DIALOG_MS. Pressing update stops the countdown, disables the
 * button, clears any earlier download file and passes the URL to HttpDownloader. The download
 * callback moves the progress bar and, on completion, checks the signature, installs or deletes
 * the file, and closes the dialog.
 */
package com.pelmebex.data.update;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.BuildConfig;
import com.pelmebex.Constants;
import com.pelmebex.MainApplication;
import com.pelmebex.R;
import com.pelmebex.data.http.DownloadProgressCallback;
import com.pelmebex.data.http.HttpDownloader;
import com.pelmebex.data.model.UpdateEntity;
import com.pelmebex.util.ApkUtils;
import com.pelmebex.util.ScreenUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateDialog {
    private AppCompatActivity mAppCompatActivity;
    private AlertDialog mAlertDialog;
    private CountDownTimer mCountDownTimer;

    public UpdateDialog(AppCompatActivity appCompatActivity) {
        this.mAppCompatActivity = appCompatActivity;
    }

    /**
     * updateEntity must be non-null, because its fields are read directly.
     */
    public void show(UpdateEntity updateEntity) {
        if (mAppCompatActivity == null) {
            return;
        }

        View contentView = LayoutInflater.from(mAppCompatActivity).inflate(R.layout.dialog_update, null);
        final MyViewHolder myViewHolder = new MyViewHolder(contentView);

        // The current version shown is BuildConfig.VERSION_NAME, not read from the package manager.
        myViewHolder.mCurrentVersionTv.setText(BuildConfig.VERSION_NAME);
        myViewHolder.mVersionTv.setText(updateEntity.version);
        myViewHolder.mDescTv.setText(updateEntity.desc);
        myViewHolder.mUpdateBtn.setOnClickListener(view -> {
            // Stopping the countdown first keeps the timer from closing the dialog while the
            // download runs.
            stopTimer();
            myViewHolder.mUpdateBtn.setText("升级中...");
            myViewHolder.mUpdateBtn.setEnabled(false);
            myViewHolder.mCancelTv.setText("强制离开");
            // A fixed file name, so every download writes to the same path.
            String filePath = mAppCompatActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "mango.apk";
            Logger.i(filePath);

            File file = new File(filePath);
            // An existing file is deleted so the download starts on an empty path. If the file
            // does not exist, its parent directories are created instead.
            if (file.exists()) {
                file.delete();
            } else {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
            }

            DownloadProgressCallback downloadProgressCallback = new DownloadProgressCallback() {
                @Override
                public void onComplete(String path, long total) {
                    File apkFile = new File(path);
                    // On a signature mismatch the file is deleted and logged, and the dialog still
                    // closes below.
                    if (hasSameSignature(apkFile)) {
                        ApkUtils.installAPk(mAppCompatActivity, apkFile);
                    } else {
                        Logger.w("apk signature mismatch: " + path);
                        apkFile.delete();
                    }
                    mAlertDialog.dismiss();
                    ScreenUtil.hideNavBarAlways(MainApplication.get(), false);
                }

                @Override
                public void progressChanged(int progress) {
                    // The callback's progress value goes to the bar unchanged.
                    myViewHolder.mDownloadPb.setProgress(progress);
                }
            };

            HttpDownloader.get().start(updateEntity.downloadUrl, filePath, downloadProgressCallback);
        });

        // This also works after update is pressed. Nothing here cancels the download, so
        // onComplete still checks and installs later.
        myViewHolder.mCancelTv.setOnClickListener(v -> mAlertDialog.dismiss());

        // Not cancelable, so back presses and outside touches are ignored. Only the cancel text,
        // the countdown or the end of the download close it.
        mAlertDialog = new AlertDialog.Builder(mAppCompatActivity)
                .setCancelable(false)
                .setView(contentView)
                .setOnDismissListener(dialogInterface -> stopTimer()).create();

        mAlertDialog.show();
        startTimer(myViewHolder.mCancelTv);

    }

    private void startTimer(TextView timeTv) {
        stopTimer();

        mCountDownTimer = new CountDownTimer(Constants.UPDATE_DIALOG_MS, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timeTv != null) {
                    // Integer division: 59,500 ms left puts 59 seconds after the fixed label text.
                    timeTv.setText("暂不升级 " + millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // The isShowing check skips dismiss when the dialog is already closed.
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        };

        mCountDownTimer.start();
    }

    private void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Returns true only when the archive can be parsed, its package name equals this app's, both
     * signature arrays are non-empty, and the two arrays hold the same set of signatures. Any
     * exception returns false. Comparing sets ignores order and duplicates: [A,B] against [B,A]
     * matches, but [A] against [A,B] does not.
     */
    private boolean hasSameSignature(File apkFile) {
        try {
            PackageManager pm = mAppCompatActivity.getPackageManager();
            String packageName = mAppCompatActivity.getPackageName();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !packageName.equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<>(Arrays.asList(installedInfo.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Filled by UpdateDialog$MyViewHolder_ViewBinding when the constructor calls ButterKnife.bind.
     * The fields are package-private so that class can assign them.
     */
    static class MyViewHolder {
        @BindView(R.id.version_tv)
        TextView mVersionTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.download_pb)
        ProgressBar mDownloadPb;
        @BindView(R.id.current_tv)
        TextView mCurrentTv;
        @BindView(R.id.current_version_tv)
        TextView mCurrentVersionTv;
        @BindView(R.id.cancel_tv)
        TextView mCancelTv;
        @BindView(R.id.update_btn)
        Button mUpdateBtn;

        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
