/*
 * Mutable settings for one MQTT connection, read by MqttHelper when it builds the client, connects
 * and routes messages. Defaults cover credentials, a keep-alive of 9 seconds, QoS 2 and a fallback
 * topic. The url has no default and is read when MqttHelper constructs its client, so it must be
 * set first.
 */
package com.pelmebex.data.mqtt;

import android.text.TextUtils;

import com.facebook.react.bridge.ReactContext;
import com.pelmebex.MainApplication;
import com.pelmebex.util.CommonUtil;
import com.orhanobut.logger.Logger;

public class MqttConfig {
    private String mClientId;
    private String mUserName = "YOUR_MQTT_USER";
    private char[] mPassword = "YOUR_MQTT_PASSWORD".toCharArray();
    // URL format: ws://iot.eclipse.org:80/ws
    private String mUrl;
    private int aliveInterval = 9;
    private int mQos = 2;
    /**
     * Used by MqttHelper.transmit to emit messages to JavaScript; while it is null, incoming
     * messages are dropped.
     */
    private ReactContext mReactContext;
    private String mTopic = "pad/test1";
    /**
     * Told true after each subscribe on connect, reconnects included.
     */
    private MqttConnectCallback mCallback;


    public void setTopic(String topic) {
        // Null or empty topics are ignored, keeping the previous one.
        if (!TextUtils.isEmpty(topic)) {
            mTopic = topic;
        }
    }

    public String getTopic() {
        return mTopic;
    }

    public String getClientId() {
        // 已设置则直接使用，否则用本地生成的
        if (!TextUtils.isEmpty(mClientId)) {
            return mClientId;
        } else {
            // Not cached: each call recomputes the id. For MAC aa:bb:cc:dd:ee:ff the base is
            // WPWaabbccddeeff, and the result is WPWAABBCCDDEEFF plus the last four characters of
            // the uppercased MD5 of that base.
            String macAddress = CommonUtil.getMacAddress(MainApplication.get());
            String originId = "WPW" + macAddress.replace(":", "");
            String md5DigitStr = CommonUtil.md5(originId).toUpperCase();
            String last4Digit = md5DigitStr.substring(md5DigitStr.length() - 4, md5DigitStr.length());
            String result = originId.toUpperCase() + last4Digit;
            Logger.i("clientId " + result);
            return result;
        }
    }

    public void setClientId(String id) {
        mClientId = id;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public char[] getPassword() {
        return mPassword;
    }

    public void setPassword(char[] password) {
        mPassword = password;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public int getAliveInterval() {
        return aliveInterval;
    }

    public void setAliveInterval(int aliveInterval) {
        this.aliveInterval = aliveInterval;
    }

    public int getQos() {
        return mQos;
    }

    public void setQos(int qos) {
        mQos = qos;
    }

    public ReactContext getReactContext() {
        return mReactContext;
    }

    public void setReactContext(ReactContext reactContext) {
        mReactContext = reactContext;
    }

    public MqttConnectCallback getCallback() {
        return mCallback;
    }

    public void setCallback(MqttConnectCallback callback) {
        mCallback = callback;
    }
}
