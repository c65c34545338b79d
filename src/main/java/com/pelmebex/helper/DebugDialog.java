/*
 * Runs a network and configuration self-check inside a dialog and turns the result into a list of
 * check boxes plus one suggestion text. show() inflates the layout, binds its views into the
 * fields through ButterKnife and DebugDialog_ViewBinding, wires the buttons and starts the first
 * check. Each check runs MyTask, which builds a newline-separated report off the main thread and
 * records four status flags. onPostExecute then reads those flags to choose the suggestion. The
 * rerun control stays disabled while a task is in flight.
 */
package com.pelmebex.helper;

import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.BuildConfig;
import com.pelmebex.MainApplication;
import com.pelmebex.R;
import com.pelmebex.data.mqtt.MqttConfig;
import com.pelmebex.data.mqtt.SingletonMqttHelper;
import com.pelmebex.data.tinker.TinkerUtil;
import com.pelmebex.util.CommonUtil;
import com.pelmebex.util.NetworkUtils;

public class DebugDialog {

    private AppCompatActivity mAppCompatActivity;
    private AlertDialog mAlertDialog;

    /**
     * Bound fields are package-private because DebugDialog_ViewBinding assigns them directly, and
     * they stay null until show() binds the layout.
     */
    @BindView(R.id.restart_tv)
    AppCompatTextView mRestartTv;
    @BindView(R.id.log_layout)
    LinearLayoutCompat mLogLayout;
    @BindView(R.id.icon_tv)
    AppCompatTextView mIconTv;
    @BindView(R.id.setting_tv)
    AppCompatTextView mSettingTv;
    @BindView(R.id.wifi_setting_tv)
    AppCompatTextView mWifiSettingTv;
    @BindView(R.id.suggestion_tv)
    AppCompatTextView mSuggestionTv;
    @BindView(R.id.launcher_tv)
    AppCompatTextView mLauncherTv;

    public DebugDialog(AppCompatActivity appCompatActivity) {
        mAppCompatActivity = appCompatActivity;
    }

    public void show() {
        if (mAppCompatActivity != null) {
            View layoutView = View.inflate(mAppCompatActivity, R.layout.dialog_debug, null);
            // Binding has to happen before any of the view fields below are touched.
            ButterKnife.bind(this, layoutView);
            mAlertDialog = new AlertDialog.Builder(mAppCompatActivity)
                    .setView(layoutView)
                    .create();
            mAlertDialog.show();

            mRestartTv.setOnClickListener(v -> MainApplication.get().restartApp());
            // The first check starts as soon as the dialog opens, and the icon text then acts as
            // the rerun control.
            printInfo();
            mIconTv.setOnClickListener(v -> printInfo());

            mWifiSettingTv.setOnClickListener(v -> NetworkUtils.openWirelessSettings());
            mSettingTv.setOnClickListener(v -> CommonUtil.goSetting(MainApplication.get()));
            mLauncherTv.setOnClickListener(v -> new LauncherHelper(mAppCompatActivity).show());
        }
    }

    /**
     * Dims the result area and disables the rerun control until onPostExecute restores them, so
     * the button cannot start a second task mid-check.
     */
    private void printInfo() {
        mLogLayout.setAlpha(0.5f);
        mSuggestionTv.setAlpha(0.5f);
        mIconTv.setText("正在检测...");
        mIconTv.setEnabled(false);

        new MyTask().execute();
    }

    /**
     * The task is an inner class so it can write the volatile flags and reach the dialog views.
     * Each instance is executed once, as AsyncTask requires.
     */
    private class MyTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {

            // Each status line ends in " true" or " false" from concatenating a boolean, which is
            // the format onPostExecute turns into check boxes.
            String report = "";

            report += "\n版本号: " + BuildConfig.VERSION_NAME;
            report += "\n补丁号: " + TinkerUtil.getTinkerId() + " - " + TinkerUtil.getTinkerVersion();

            report += "\n货架号: " + PrefHelper.get().getShelfSn();

            mIsConnect = NetworkUtils.isConnected();
            report += "\n\n网络连接 " + mIsConnect;
            // Without a connection the report ends here, and the MQTT and ping flags are left
            // unchanged.
            if (mIsConnect) {

                mMqttConnect = SingletonMqttHelper.get().isConnected();
                report += "\n" + "\n" + "MQTT 连接: " + mMqttConnect;
                MqttConfig mqttConfig = SingletonMqttHelper.get().getConfig();
                if (mqttConfig != null) {
                    report += "\n" + "MQTT url: " + mqttConfig.getUrl();
                    String domain;
                    try {
                        domain = mqttConfig.getUrl().split("//")[1].split(":")[0];
                    } catch (Exception e) {
                        domain = "error";
                        e.printStackTrace();
                    }
                    report += "\n" + "MQTT url DNS: " + NetworkUtils.getDnsFromUrl(domain);
                    report += "\n" + "MQTT clientId: " + mqttConfig.getClientId();
                    report += "\n" + "MQTT topic: " + mqttConfig.getTopic();
                }


                // Two pings separate general outside reachability (mHasNet) from reachability of
                // the backend host (mNetConnect), and the suggestion logic checks them in that
                // order.
                boolean pingBaidu = NetworkUtils.ping();
                report += "\n\nping 百度 " + pingBaidu;
                mHasNet = pingBaidu;
                boolean pingBackend = NetworkUtils.ping("api.shelf-backend.example");
                report += "\n" + "ping api.shelf-backend.example " + pingBackend;
                mNetConnect = pingBackend;

                String broadcastIpAddress = NetworkUtils.getBroadcastIpAddress();
                String gatewayByWifi = NetworkUtils.getGatewayByWifi();
                String ipAddress = NetworkUtils.getIPAddress(true);
                String netMaskByWifi = NetworkUtils.getNetMaskByWifi();
                String serverAddressByWifi = NetworkUtils.getServerAddressByWifi();

                NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
                String networkTypeStr = networkType.name();
                // Only Wi-Fi and Ethernet get a readable label, and every other type keeps its
                // enum constant name.
                switch (networkType) {
                    case NETWORK_WIFI:
                        networkTypeStr = "wifi";
                        break;
                    case NETWORK_ETHERNET:
                        networkTypeStr = "有线";
                        break;
                }

                report += "\n\nIP地址 \t" + ipAddress +
                "\n网络类型 \t" + networkTypeStr +
                "\n\n广播地址 \t" + broadcastIpAddress +
                "\nwifi网关 \t" + gatewayByWifi +
                "\nwifi子网掩码 \t" + netMaskByWifi +
                "\nwifi服务地址 \t" + serverAddressByWifi;
            }
            return report;
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            // The task may finish after the activity started closing or the dialog was dismissed,
            // and in that case the views are not touched.
            if (mAppCompatActivity == null || mAppCompatActivity.isFinishing()) {
                return;
            }
            if (mAlertDialog == null || !mAlertDialog.isShowing()) {
                return;
            }

            // Lines ending in " true"/" false" are shown as check boxes
            String[] split = string.split("\n");
            // Clears the previous run's rows so a rerun replaces them instead of appending.
            mLogLayout.removeAllViews();
            for (String s : split) {

                // For example, "ping host true" loses its last 5 characters, " true", and becomes
                // a checked box labelled "ping host", while " false" removes 6. Blank lines
                // produced by "\n\n" fall to the text branch and become empty spacer rows.
                if (s.endsWith(" true")) {
                    AppCompatCheckBox checkBox = new AppCompatCheckBox(mLogLayout.getContext());
                    checkBox.setEnabled(false);
                    checkBox.setText(s.substring(0, s.length() - 5));
                    checkBox.setChecked(true);
                    mLogLayout.addView(checkBox);
                } else if (s.endsWith(" false")) {
                    AppCompatCheckBox checkBox = new AppCompatCheckBox(mLogLayout.getContext());
                    checkBox.setEnabled(false);
                    checkBox.setText(s.substring(0, s.length() - 6));
                    checkBox.setChecked(false);
                    mLogLayout.addView(checkBox);
                } else {
                    AppCompatTextView textView = new AppCompatTextView(mLogLayout.getContext());
                    textView.setTextIsSelectable(true);
                    textView.setText(s);
                    mLogLayout.addView(textView);
                }
            }
            mLogLayout.setAlpha(1f);
            mSuggestionTv.setAlpha(1f);
            mIconTv.setText("重新检测");
            mIconTv.setEnabled(true);
            // The nested checks report the first failing stage in this order: no connection, no
            // outside ping, no backend ping, then MQTT down. The all-clear text appears only when
            // all four flags are true.
            if (mIsConnect) {
                if (mHasNet) {
                    if (mNetConnect) {
                        if (mMqttConnect) {
                            mSuggestionTv.setText("建议：一切正常。\n\nEverything is OK.");
                        } else {
                            mSuggestionTv.setText("建议：网络正常，MQTT未连接。\n\n请检查 shelf_sn 是否正确。\n请检查环境是否选择正确。\n长按屏幕左上角，输入 t 可以进行环境配置。");
                        }
                    } else {
                        mSuggestionTv.setText("建议：网络正常，但无法访问服务器。\n\n请尝试重启App。\n若重启App无效，请重启设备。\n若重启设备依然无效，请截取该页面联系开发人员。");
                    }
                } else {
                    mSuggestionTv.setText("建议：网络已连接，但无法访问外网。\n\n请检查 \n是否启用代理？\n网络是否欠费？\n路由器是否正常连接？");
                }
            } else {
                mSuggestionTv.setText("建议：网络未连接，请连接网络。");
            }
        }
    }

    /**
     * These flags are written by doInBackground on a worker thread and read by onPostExecute on
     * the main thread, hence volatile.
     */
    private volatile boolean mIsConnect;
    private volatile boolean mHasNet;
    private volatile boolean mNetConnect;
    private volatile boolean mMqttConnect;
}
