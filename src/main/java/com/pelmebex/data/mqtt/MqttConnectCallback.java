/*
 * Receives the connection result; MqttHelper passes true after subscribing.
 */
package com.pelmebex.data.mqtt;

public interface MqttConnectCallback {
    void onResult(boolean isConnected);
}
