/*
 * Provides a hidden developer entry: a long press in the top-left corner of the screen opens a
 * command dialog, and the typed text runs one of several maintenance actions. The host activity
 * forwards touch events to handleTouchEvent, which times the press from ACTION_DOWN to ACTION_UP.
 * The dialog carries a countdown that updates a label and closes the dialog when it expires. The
 * helper observes the activity's lifecycle so that ON_DESTROY stops the timer and unregisters it.
 */
package com.pelmebex.helper;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.pelmebex.Constants;
import com.pelmebex.MainApplication;
import com.pelmebex.R;
import com.pelmebex.data.tinker.TinkerUtil;
import com.pelmebex.util.CommonUtil;
import com.pelmebex.util.ScreenUtil;
import com.pelmebex.util.Toaster;

public class DevHelper implements LifecycleObserver {
    private AppCompatActivity mAppCompatActivity;
    /**
     * Start time of a press that began inside the corner area, where 0 means no press is armed.
     */
    private long mLastTouchTime = 0;
    private float mXYRate;
    private int mMaxX;

    public DevHelper(AppCompatActivity appCompatActivity) {
        // With a null activity the helper is never registered and showInputDialog does nothing.
        if (appCompatActivity == null) {
            return;
        }

        mAppCompatActivity = appCompatActivity;
        Point point = ScreenUtil.getWindowSize(appCompatActivity.getWindow());
        // The width-to-height ratio and a quarter of the width together define the corner triangle
        // used by inArea.
        mXYRate = point.x * 1.0f / point.y;
        mMaxX = point.x / 4;

        appCompatActivity.getLifecycle().addObserver(this);
    }

    private AlertDialog mAlertDialog;
    private CountDownTimer mCountDownTimer;

    // True for touches in the triangular region at the top-left corner of the screen
    private boolean inArea(float x, float y) {
        // The hypotenuse runs from (mMaxX, 0) to (0, mMaxX / mXYRate), so each leg is a quarter of
        // its screen side. For 1080x1920, mXYRate is 0.5625 and mMaxX is 270. The point (100, 200)
        // gives 100 + 112.5 = 212.5 < 270 and counts, while (200, 200) gives 312.5 and does not.
        return x + mXYRate * y < mMaxX;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press that starts outside the area disarms any earlier one. Moves in between
                // are ignored, so the finger may leave the corner before lifting.
                if (inArea(event.getRawX(), event.getRawY())) {
                    mLastTouchTime = System.currentTimeMillis();
                } else {
                    mLastTouchTime = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a press held longer than DEV_ACTIVATE_MS opens the dialog, and the event is
                // then reported as consumed. Shorter presses fall through and return false.
                if (mLastTouchTime > 0 && System.currentTimeMillis() - mLastTouchTime > Constants.DEV_ACTIVATE_MS) {
                    mLastTouchTime = 0;
                    showInputDialog();
                    return true;
                }
                break;
        }
        return false;
    }

    private void showInputDialog() {
        if (mAppCompatActivity != null) {
            View view = View.inflate(mAppCompatActivity, R.layout.dialog_dev_input, null);
            TextView timerTv = view.findViewById(R.id.timer_tv);
            EditText orderEt = view.findViewById(R.id.order_et);
            mAlertDialog = new AlertDialog.Builder(mAppCompatActivity)
                .setView(view)
                .setPositiveButton(R.string.enter, (dialog, which) -> {
                    if (orderEt != null) {
                        String orderString = orderEt.getText().toString();
                        // Empty input does nothing. Other text is lowercased first, so "T" and "t"
                        // pick the same action, and unknown text shows a toast.
                        if (!TextUtils.isEmpty(orderString)) {
                            switch (orderString.toLowerCase()) {
                                case "t":
                                case "tools":
                                case "rn setting":
                                    // Sends the "open_setting" event on the "android2rn" channel
                                    // to the JavaScript side through the current React context.
                                    MainApplication.get().getReactContext()
                                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                        .emit("android2rn", "open_setting");
                                    break;

                                case "d":
                                case "debug":
                                    new DebugDialog(mAppCompatActivity).show();
                                    break;

                                case "i":
                                case "1234":
                                    new AppInfoHelper(mAppCompatActivity).show();
                                    break;

                                case "r":
                                case "restart":
                                    MainApplication.get().restartApp();
                                    break;

                                case "q":
                                case "s":
                                case "shutdown":
                                    MainApplication.get().exitApp();
                                    break;

                                case "setting":
                                    CommonUtil.goSetting(MainApplication.get());
                                    break;

                                case "show":
                                    ScreenUtil.hideNavBarAlways(MainApplication.get(), false);
                                    break;

                                case "hide":
                                    ScreenUtil.hideNavBarAlways(MainApplication.get(), true);
                                    break;

                                case "home":
                                    CommonUtil.goHome(MainApplication.get());
                                    break;

                                case "launcher":
                                    new LauncherHelper(MainApplication.get().getUpperActivity()).show();
                                    break;

                                case "patch":
                                case "p":
                                    Toaster.get().showToast("fetch patch ··· ");
                                    TinkerUtil.fetchPatch();
                                    break;
                                default:
                                    Toaster.get().showToast("invalid order");
                                    break;
                            }
                        }
                    }

                })
                .setNegativeButton(R.string.cancel, null)
                .create();
            mAlertDialog.show();
            startTimer(timerTv, mAlertDialog);
        }
    }

    private void startTimer(TextView textView, Dialog dialog) {
        // Cancels any earlier countdown so only one timer drives the dialog, and observes again so
        // ON_DESTROY reaches release() while it runs.
        stopTimer();
        mAppCompatActivity.getLifecycle().addObserver(this);
        mCountDownTimer = new CountDownTimer(Constants.DEV_INPUT_SHOW_MS, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With a 500 ms tick and truncating division, the label shows whole seconds left,
                // so 29,600 ms remaining displays as "29s".
                int time = (int) (millisUntilFinished / 1000);
                if (textView != null) {
                    textView.setText(time + "s");
                }
            }

            @Override
            public void onFinish() {
                // After a timeout the helper stops observing until the dialog opens again.
                removeObserver();
                if (dialog != null && dialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        };
        mCountDownTimer.start();
    }

    private void stopTimer() {
        // Does nothing when no timer is running, and nulling the field lets the next startTimer
        // begin fresh.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void removeObserver() {
        // Exceptions from removing the observer are printed and swallowed so that timeout and
        // destroy handling continue.
        try {
            mAppCompatActivity.getLifecycle().removeObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void release() {
        removeObserver();
        stopTimer();
    }

}
