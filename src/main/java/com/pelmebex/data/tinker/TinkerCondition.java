/*
 * Passes key/value pairs to TinkerPatch as patch conditions, each public setter using one fixed
 * key. All of them go through setCondition, which logs the pair and catches any exception from the
 * SDK, so a failure is printed and logged and never reaches the caller.
 */
package com.pelmebex.data.tinker;

import com.orhanobut.logger.Logger;
import com.tinkerpatch.sdk.TinkerPatch;

public class TinkerCondition {
    public static void setMacAddress(String macAddress) {
        setCondition("mac_address", macAddress);
    }

    public static void setMqttUrl(String mqttUrl) {
        setCondition("mqtt_url", mqttUrl);
    }

    public static void setMqttTopic(String mqttTopic) {
        setCondition("mqtt_topic", mqttTopic);
    }

    public static void setMqttClientId(String mqttClientId) {
        setCondition("mqtt_client_id", mqttClientId);
    }

    public static void setShelfSn(String shelfSn) {
        setCondition("shelf_sn", shelfSn);
    }

    private static void setCondition(String key, String value) {
        try {
            TinkerPatch.with().setPatchCondition(key, value);
            Logger.i(key + ": " + value);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("tinker error: " + e.getMessage());
        }
    }
}
