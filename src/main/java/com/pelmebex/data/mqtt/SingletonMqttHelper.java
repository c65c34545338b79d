/*
 * Keeps one process-wide MQTT connection alive, fetches a device serial number over HTTP, and
 * sends heartbeats. get() creates the single instance lazily. startMqtt passes setup to a
 * single-thread executor, which builds an MqttHelper from the config and schedules a watchdog task
 * that first runs after 10 s and then every 30 s. Each tick restarts the helper if it is
 * disconnected, requests a serial number until mDeviceSn is set, publishes a heartbeat once both a
 * connection and a serial exist, and every third tick pings a fixed host for logging. publish,
 * transmit, isConnected and getConfig all act on whichever helper is current and do nothing, or
 * return false or null, when there is none.
 */
package com.pelmebex.data.mqtt;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelmebex.MainApplication;
import com.pelmebex.data.http.HttpRequester;
import com.pelmebex.data.model.BaseResult;
import com.pelmebex.data.model.SnEntity;
import com.pelmebex.helper.PrefHelper;
import com.pelmebex.util.CommonUtil;
import com.pelmebex.util.NetworkUtils;
import com.orhanobut.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SingletonMqttHelper {
    /**
     * volatile so the double-checked locking in get() never hands out a reference to a half-built
     * instance.
     */
    private volatile static SingletonMqttHelper sSingletonMqttHelper;
    /**
     * Replaced from both the executor thread and the timer thread; volatile makes each replacement
     * visible to callers of publish, transmit and isConnected.
     */
    private volatile MqttHelper mMqttHelper;
    private volatile Timer mTimer;
    /**
     * Empty until a registration reply is parsed. Nothing here clears it, so once set, no more
     * registration requests are sent for the life of the process.
     */
    private volatile String mDeviceSn;
    /**
     * Static, so the count carries over across startMqtt calls; it is only ever used modulo 3.
     */
    private static AtomicInteger sPingTimes = new AtomicInteger();
    private HttpRequester mHttpRequester = new HttpRequester();
    /**
     * One thread, so two startMqtt calls run one after the other and never overlap.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private SingletonMqttHelper() {
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both passed the outer check from each creating one.
     */
    public static SingletonMqttHelper get() {
        if (sSingletonMqttHelper == null) {
            synchronized (SingletonMqttHelper.class) {
                if (sSingletonMqttHelper == null) {
                    sSingletonMqttHelper = new SingletonMqttHelper();
                }
            }
        }
        return sSingletonMqttHelper;
    }

    /**
     * Work runs off the caller's thread, on one thread for all calls. Each call replaces any running
     * connection and timer, so after two calls only the newer config stays active.
     */
    public void startMqtt(MqttConfig mqttConfig) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Stops the old helper and cancels the old timer before replacing them, otherwise
                // two watchdog tasks would keep reconnecting side by side.
                stopMqtt();

                // A new Timer is required because stopMqtt cancelled the previous one, and a
                // cancelled Timer throws IllegalStateException on any further schedule call.
                mTimer = new Timer();
                mMqttHelper = new MqttHelper(mqttConfig);

                mMqttHelper.start();

                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Sampled once per tick. On a tick where the helper had to be restarted,
                        // the heartbeat below is skipped even if the new connection comes up at
                        // once.
                        boolean connected = isConnected();
                        if (!connected) {
                            if (mMqttHelper != null) {
                                mMqttHelper.stop();
                            }
                            mMqttHelper = new MqttHelper(mqttConfig);
                            mMqttHelper.start();
                        }

                        // hasDeviceSn is sampled before the request, so the first heartbeat goes
                        // out on the tick after the serial arrives.
                        boolean hasDeviceSn = !TextUtils.isEmpty(mDeviceSn);
                        if (!hasDeviceSn) {
                            String mac = CommonUtil.getMacAddress(MainApplication.get());
                            //请求设备编号
                            String url = "https://proxy.device-registry.example/pad/register?version=1&device_id=" + mac;
                            // A request goes out on every tick while the serial is empty, so a
                            // slow reply can overlap the next tick's request.
                            mHttpRequester.get(url, result -> {
                                try {
                                    BaseResult baseResult = JSON.parseObject(result, BaseResult.class);

                                    // data is turned back into a JSON string and parsed a second
                                    // time into SnEntity. A null result, a null data field or a
                                    // malformed body throws, the catch logs it, and mDeviceSn
                                    // stays empty so the next tick retries.
                                    SnEntity snEntity = JSON.parseObject(baseResult.data.toString(), SnEntity.class);
                                    Logger.i("device_sn:" + snEntity.device_sn);
                                    mDeviceSn = snEntity.device_sn;
                                    PrefHelper.get().setLastDeviceSn(mDeviceSn);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.w("device_sn error:" + e.getMessage());
                                }
                            });
                        }

                        if (connected && hasDeviceSn) {
                            // With serial "A1", the payload on topic shelf-heart is
                            // "sensor_sn:A1".
                            publish("shelf-heart", "sensor_sn:" + mDeviceSn);
                            Logger.i("ping shelf-heart" + mDeviceSn);
                        }

                        // With a single timer running, the counter hits 3, 6, 9 and so on, so the
                        // ping runs about every 90 s. It runs on the timer thread, and its result
                        // is only logged.
                        if (sPingTimes.incrementAndGet() % 3 == 0) {
                            boolean reachable = NetworkUtils.ping("www.baidu.com", 128);
                            Logger.i("ping baidu " + reachable);
                        }
                    }
                };

                // Fixed-rate scheduling: if one run is delayed, later runs fire closer together to
                // catch up to the 30 s cadence.
                mTimer.scheduleAtFixedRate(timerTask, 10 * 1000, 30 * 1000);
            }
        });
    }

    /**
     * synchronized so startMqtt and outside callers do not both stop the same helper. The watchdog
     * stops too, so the connection stays down.
     */
    public synchronized void stopMqtt() {
        // mTimer is left non-null after cancel. A repeated stopMqtt just cancels it again, and
        // mDeviceSn is kept.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mMqttHelper != null) {
            mMqttHelper.stop();
            mMqttHelper = null;
        }
    }

    /**
     * Messages are dropped without notice when no helper exists, for example before the first
     * start or after stopMqtt.
     */
    public void publish(String topic, String content) {
        if (mMqttHelper != null) {
            mMqttHelper.publish(topic, content);
        }
    }

    public void transmit(String content) {
        if (mMqttHelper != null) {
            mMqttHelper.transmit(content);
        }
    }

    /**
     * false both when there is no helper and when the helper reports it is not connected.
     */
    public boolean isConnected() {
        return mMqttHelper != null ? mMqttHelper.isConnected() : false;
    }

    public MqttConfig getConfig() {
        return mMqttHelper != null ? mMqttHelper.getConfig() : null;
    }
}
