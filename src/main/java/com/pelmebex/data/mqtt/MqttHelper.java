/*
 * Manages one Paho MQTT client: it connects with settings from MqttConfig, subscribes on every
 * connect and routes each received message either to native actions or to JavaScript as an "mqtt"
 * device event. start must run before anything can be published, since it sets the callback and
 * begins the asynchronous connect; connectComplete then calls subscribe. stop sets a flag that
 * blocks publishing and makes a later automatic reconnect disconnect again instead of subscribing.
 */
package com.pelmebex.data.mqtt;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.pelmebex.MainApplication;
import com.pelmebex.data.model.MqttMsgEntity;
import com.pelmebex.data.tinker.TinkerCondition;
import com.pelmebex.data.tinker.TinkerUtil;
import com.pelmebex.helper.PrefHelper;
import com.pelmebex.util.CommonUtil;
import com.pelmebex.util.StringUtil;
import com.pelmebex.util.Toaster;
import com.orhanobut.logger.Logger;

import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttHelper {
    private MqttAndroidClient client;
    private @NonNull
    MqttConfig mConfig;
    private Application mContext = MainApplication.get();
    /**
     * Volatile so a stop made on one thread is seen by publish and subscribe running on others.
     */
    private volatile boolean mIsStop = false;
    private static AtomicInteger sNumber;
    /**
     * Per-process sequence number of this helper, used to tell instances apart in logs and in the
     * client id.
     */
    private final int INDEX;

    static {
        sNumber = new AtomicInteger(0);
    }


    public MqttHelper(@NonNull MqttConfig config) {
        mConfig = config;

        INDEX = sNumber.getAndIncrement();
        // Appending the time and INDEX makes the client id differ between helpers even when the
        // configured id is the same, e.g. id + millis + 0, then id + millis + 1.
        client = new MqttAndroidClient(mContext.getApplicationContext(),
                mConfig.getUrl(),
                mConfig.getClientId() + System.currentTimeMillis() + INDEX);
    }

    public void start() {
        TinkerCondition.setMqttUrl(mConfig.getUrl());
        TinkerCondition.setMqttClientId(mConfig.getClientId());
        TinkerCondition.setMqttTopic(mConfig.getTopic());

        Logger.i(INDEX + " start url: " + mConfig.getUrl());

        MqttConnectOptions options = new MqttConnectOptions();
        options.setKeepAliveInterval(mConfig.getAliveInterval());
        options.setUserName(mConfig.getUserName());
        options.setPassword(mConfig.getPassword());

        // With a clean session the broker forgets subscriptions on disconnect, which is why
        // connectComplete subscribes again after each reconnect.
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);

        client.setCallback(new MqttCallbackExtended() {

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                Logger.i(INDEX + " connectComplete url:" + serverURI + " reconnect:" + reconnect);
                subscribe();
            }

            @Override
            public void connectionLost(Throwable cause) {
                Logger.i(INDEX + " connectionLost " + StringUtil.getStr(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Messages matching the subscription are handled by its own listener in subscribe;
                // this one only logs.
                Logger.i(INDEX + " client messageArrived " + StringUtil.getStr(message) + " - " + topic);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                Logger.i(INDEX + " deliveryComplete " + StringUtil.getStr(token));
            }
        });

        try {
            // Connects asynchronously with no token callback; failures here are only printed, and
            // success surfaces through connectComplete.
            client.connect(options, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void publish(String topic, String data) {
        if (mIsStop) {
            return;
        }
        if (client != null && client.isConnected()) {
            Logger.i(INDEX + " publish " + topic + ": " + data);
            // A null topic falls back to the configured one; while stopped or disconnected the
            // message is dropped without error.
            topic = topic == null ? mConfig.getTopic() : topic;
            try {
                client.publish(topic, new MqttMessage(data.getBytes()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isConnected() {
        // Reports false when the client throws instead of propagating the exception.
        try {
            if (client.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public @NonNull
    MqttConfig getConfig() {
        return mConfig;
    }

    public void stop() {
        Logger.i(INDEX + " stop");
        mIsStop = true;
        innerStop();
    }

    /**
     * Synchronized so stop and a reconnect-triggered subscribe can't disconnect at the same time.
     */
    private synchronized void innerStop() {
        if (client != null && client.isConnected()) {
            try {
                client.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.i(INDEX + " stop success");
        }
    }

    private void subscribe() {
        if (mIsStop) {
            // An automatic reconnect can finish after stop; disconnecting here keeps a stopped
            // helper off the broker.
            innerStop();
            return;
        }
        if (client != null && client.isConnected()) {
            try {
                client.subscribe(mConfig.getTopic(), mConfig.getQos(), new IMqttMessageListener() {
                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        String msgStr = message == null ? null : message.toString();
                        Logger.i(INDEX + " messageArrived " + msgStr);
                        transmit(msgStr);
                    }
                });
                // Runs once the subscribe request is issued, not on broker acknowledgement, and
                // again on every reconnect.
                if (mConfig.getCallback() != null) {
                    mConfig.getCallback().onResult(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.e(INDEX + " subscribe error not connected");
        }
    }

    public void transmit(String msgStr) {
        // With no React context, empty text or invalid JSON, the message is logged and dropped.
        if (mConfig.getReactContext() == null
                || TextUtils.isEmpty(msgStr)
                || !CommonUtil.isJSONValid(msgStr)) {
            Logger.e("transmit JSON error: " + msgStr);
            return;
        }
        try {
            final MqttMsgEntity msgEntity = JSON.parseObject(msgStr, MqttMsgEntity.class);
            // Type 1002 is handled natively: when the device serial from PrefHelper matches and an
            // app id is present, the app is opened on the main thread with a toast. Either way, it
            // is never sent to JavaScript.
            if (msgEntity.type == 1002) {
                if (PrefHelper.get().getShelfSn().equals(msgEntity.device_sn) && msgEntity.data != null && !TextUtils.isEmpty(msgEntity.data.app_id)) {
                    MainApplication.get().getHandler().post(() -> {
                        try {
                            // Failures opening the app are caught and logged on the main thread.
                            CommonUtil.goApp(MainApplication.get().getUpperActivity(), msgEntity.data.app_id);
                            Toaster.get().showToast("Go " + msgEntity.data.app_name);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e(e.getMessage());
                        }
                    });
                }
                return;
            } else if (msgEntity.type == 1020) {
                if (PrefHelper.get().getShelfSn().equals(msgEntity.device_sn)) {
                    TinkerUtil.fetchPatch();
                    Toaster.get().showToast("Fetch patch...");
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All other types are emitted unchanged as the "mqtt" event.
        mConfig.getReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("mqtt", msgStr);
    }

    private void unSubscribe() {
        if (client != null && client.isConnected()) {
            try {
                client.unsubscribe(mConfig.getTopic());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
