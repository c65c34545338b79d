/*
 * Builds a dialog that lists every activity answering the home intent, one tappable text row per
 * activity with its app icon. Tapping a row starts that activity in a new task. The dialog closes
 * itself after Constants.DEV_LAUNCHERS_SHOW_MS unless it is already gone. show() does all the
 * work; the constructor only keeps the activity, which is used for inflating, querying packages
 * and starting the chosen activity.
 */
package com.pelmebex.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.Constants;
import com.pelmebex.R;

import java.util.List;

public class LauncherHelper {

    private Activity mActivity;
    private AlertDialog mAlertDialog;

    public LauncherHelper(Activity activity) {
        mActivity = activity;
    }

    public void show() {
        // With no activity there is nothing to inflate or launch from, so no dialog is shown.
        if (mActivity == null) {
            return;
        }
        PackageManager pm = mActivity.getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        final List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_launchers, null);
        ViewGroup layout = view.findViewById(R.id.list_layout);

        for (ResolveInfo info : list) {
            ActivityInfo activityInfo = info.activityInfo;
            // Package plus class name pins the later launch to exactly this activity rather than
            // any match for the intent.
            final ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
            TextView textView = new TextView(mActivity);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(activityInfo.name);
            Drawable icon = pm.getApplicationIcon(activityInfo.applicationInfo);
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            textView.setPadding(0, 16, 0, 16);
            textView.setOnClickListener(v -> {
                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK starts the target in its own task; RESET_TASK_IF_NEEDED resets that
                // task if an existing one is brought forward.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchIntent.setComponent(componentName);
                mActivity.startActivity(launchIntent);
            });
            layout.addView(textView);
        }

        mAlertDialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        mAlertDialog.show();
        // The dismiss is posted on the decor view's queue; the check inside covers a dialog the
        // user has already closed.
        mActivity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAlertDialog == null || !mAlertDialog.isShowing()) {
                    return;
                }
                mAlertDialog.dismiss();
            }
        }, Constants.DEV_LAUNCHERS_SHOW_MS);
    }
}
