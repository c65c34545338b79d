/*
 * Bridges JavaScript to the shared MQTT connection under the module name "MqttAndroid". It builds
 * an MqttConfig from the given url and topic and delegates start, publish and stop to
 * SingletonMqttHelper.
 */
package com.pelmebex.data.mqtt;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pelmebex.MainApplication;
import com.orhanobut.logger.Logger;

public class MqttModule extends ReactContextBaseJavaModule {
    public MqttModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "MqttAndroid";
    }

    @ReactMethod
    public void startMqttWithCallback(final String url, final String topic, final Callback callback) {
        MqttConfig config = new MqttConfig();
        config.setUrl(url);
        config.setTopic(topic);
        // Incoming messages are emitted through this context, so it must be non-null for
        // JavaScript to receive any.
        config.setReactContext(MainApplication.get().getReactContext());
        if (callback != null) {
            // Only a true result reaches JavaScript, as the string "1"; a failed connect invokes
            // nothing. Exceptions from invoke are caught and logged.
            config.setCallback(isConnected -> {
                if (isConnected) {
                    try {
                        callback.invoke("1");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e(e.getMessage());
                    }
                }
            });
        }
        SingletonMqttHelper.get().startMqtt(config);
    }

    @ReactMethod
    public void startMqtt(final String url, final String topic) {
        startMqttWithCallback(url, topic, null);
    }


    @ReactMethod
    public void publish(String topic, String msg) {
        SingletonMqttHelper.get().publish(topic, msg);
    }

    @ReactMethod
    public void stopMqtt() {
        SingletonMqttHelper.get().stopMqtt();
    }

}
