/*
 * Starts and stops the shared MQTT connection with a fixed test configuration, passed to
 * SingletonMqttHelper; the timestamp suffix gives each start a new client id.
 */
package com.pelmebex.data.mqtt;

import com.pelmebex.MainApplication;

public class MqttMock {
    public static void start() {
        MqttConfig config = new MqttConfig();
        config.setUrl("ws://iot.eclipse.org:80/ws");
        config.setUserName("demo_user");
        config.setPassword("YOUR_PASSWORD".toCharArray());
        config.setQos(2);
        config.setAliveInterval(9);
        config.setTopic("Topic");
        config.setClientId("YOUR_CLIENT_ID" + System.currentTimeMillis());
        config.setReactContext(MainApplication.get().getReactContext());
        SingletonMqttHelper.get().startMqtt(config);
    }

    public static void stop() {
        SingletonMqttHelper.get().stopMqtt();
    }
}
