/*
 * Picks the HTTP API base and the MQTT websocket address for a deployment type; Production and any
 * unlisted type use the default branch of each switch.
 */
package com.pelmebex.data.mqtt;

import android.support.annotation.NonNull;

public class Env {
    private Type mType;
    private String mAddress;

    /**
     * The type is fixed at construction; only the websocket address can be changed later.
     */
    public Env(@NonNull Type type) {
        this.mType = type;
    }

    public enum Type {
        Production, Stage, // 测试环境
        Develop,   // 开发环境
        Demo       //演示环境
    }

    public String getApi() {
        switch (mType) {
            case Stage:
                return "http://pad.stage.vendor.example";
            case Develop:
                return "http://pad.develop.vendor.example";
            case Demo:
                return "http://pad.demo.vendor.example:3000";
            default:
                return "https://pad.vendor.example";
        }
    }

    /**
     * An address set here replaces the type-based one in getWs only; getApi is unaffected.
     */
    public void setWs(String address) {
        mAddress = address;
    }

    public String getWs() {
        if (mAddress != null) {
            return mAddress;
        }
        switch (mType) {
            case Stage:
                return "ws://mqtt.stage.vendor.example/mqtt";
            case Develop:
                return "ws://mqtt.develop.vendor.example:8083/mqtt";
            case Demo:
                return "ws://mqtt.demo.vendor.example:8083/mqtt";
            default:
                return "wss://mqtt.vendor.example/mqtt";
        }
    }
}
