/*
 * Asks the user to restart the app after a patch and restarts it automatically when a countdown
 * runs out. show() builds a non-cancelable dialog: the positive button restarts at once, and the
 * negative button stops the countdown and schedules a new prompt after 10 minutes. It then starts
 * a CountDownTimer of TINKER_RESTART_DIALOG_MS that ticks every 500 ms and writes the seconds left
 * into the timer view. On finish it dismisses the dialog and calls restartApp. Any dismissal stops
 * the countdown, so a closed dialog never leads to an automatic restart.
 */
package com.pelmebex.data.tinker;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.Constants;
import com.pelmebex.MainApplication;
import com.pelmebex.R;
import com.pelmebex.helper.PrefHelper;
import com.pelmebex.util.Toaster;

public class TinkerRestartDialog {
    private Activity mActivity;
    private AlertDialog mAlertDialog;
    private CountDownTimer mCountDownTimer;

    public TinkerRestartDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void show() {
        // With a null activity nothing is shown and no restart or retry is scheduled.
        if (mActivity == null) {
            return;
        }

        View contentView = mActivity.getLayoutInflater().inflate(R.layout.dialog_tinker_restart, null);
        TextView timeTv = contentView.findViewById(R.id.timer_tv);

        mAlertDialog = new AlertDialog.Builder(mActivity)
                .setView(contentView)
                .setPositiveButton(R.string.restart_app, (dialog, which) -> {
                    MainApplication.get().restartApp();
                }).setNegativeButton(R.string.not_now, (dialog, which) -> {
                    stopTimer();
                    Toaster.get().showToast("已推迟至10分钟后");
                    // Handler() binds to the calling thread's Looper. Button callbacks run on the
                    // main thread, so the delayed prompt runs there too.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Prompts again only if the app has not exited since the patch and the
                        // activity is still alive. Example: exit time 50 and patch time 100 gives
                        // a new prompt; exit time 150 and patch time 100 does not.
                        if (PrefHelper.get().getLastExitTime() < PrefHelper.get().getLastPatchTime() &&
                                mActivity != null && !mActivity.isFinishing()) {
                            new TinkerRestartDialog(mActivity).show();
                        }
                    }, 10 * 60 * 1000);
                })
                .setCancelable(false).setOnDismissListener(dialogInterface -> {
                    // AlertDialog buttons dismiss the dialog, so this also covers both button
                    // paths and stops onFinish from restarting the app after the user has chosen.
                    stopTimer();
                }).create();

        mAlertDialog.show();
        startTimer(timeTv);
    }

    private void startTimer(TextView timeTv) {
        // Cancels any earlier countdown so only one can ever call restartApp.
        stopTimer();

        mCountDownTimer = new CountDownTimer(Constants.TINKER_RESTART_DIALOG_MS, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timeTv != null) {
                    // Integer division: 29,600 ms left shows "29s". With 500 ms ticks, each number
                    // usually appears twice.
                    timeTv.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }

                MainApplication.get().restartApp();
            }
        };

        mCountDownTimer.start();
    }

    /**
     * mCountDownTimer is kept after cancel; calling cancel again does no harm.
     */
    private void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
