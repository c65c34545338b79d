/*
 * Shape of a JSON MQTT message parsed by MqttHelper.transmit; its type selects how the message is
 * handled.
 */
package com.pelmebex.data.model;

public class MqttMsgEntity {

    public String device_sn;
    public Data data;
    public int type;

    public static class Data {

        public String app_name;
        public String app_id;
    }
}
