/*
 * Exposes the downloader to React Native JavaScript under the module name returned by getName.
 * Each bridge method hands its work to the shared HttpDownloader singleton. Completions are
 * relayed back through a JS callback. mCallbackMap holds the callbacks still waiting, so each JS
 * callback is invoked at most once even if a completion fires again.
 */
package com.pelmebex.data.http;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pelmebex.MainApplication;
import com.orhanobut.logger.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpDownloadModule extends ReactContextBaseJavaModule {
    /**
     * Removing a callback before invoking it is what limits it to a single call, since a React
     * Native callback may only be invoked once.
     */
    private Map<Callback, Boolean> mCallbackMap = new ConcurrentHashMap<>();

    public HttpDownloadModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "HttpDownloadAndroid";
    }


    @ReactMethod
    public void getVideoCache(String url, Callback callback) {
        // Returns an address on the application's proxy cache server for the url; nothing is
        // downloaded here.
        String proxyUrl = MainApplication.get().getHttpProxyCacheServer().getProxyUrl(url);
        Logger.i("xyz path " + proxyUrl);
        callback.invoke(proxyUrl);
    }

    @ReactMethod
    public void startList(String urlList, String filePathList, final Callback callback) {
        final AtomicInteger atomicInteger = new AtomicInteger();
        String[] urlArr = urlList.split(",");
        String[] filePathArr = filePathList.split(",");
        final int count = urlArr.length;
        // Both comma lists must pair up one to one; on a mismatch nothing is downloaded and the JS
        // callback is never invoked.
        if (count >= 1 && count == filePathArr.length) {
            mCallbackMap.put(callback, false);
            Logger.i(count + " file prepare download.");
            for (int i = 0; i < count; i++) {
                String url = urlArr[i].trim();
                String filePath = filePathArr[i].trim();
                HttpDownloader.get().start(url, filePath, (DownloadCompleteCallback) (path, fileSize) -> {
                    Logger.i("file ok:" + path);
                    // Completions can arrive in any order, so only the count matters: with three
                    // urls the third completion reaches count and fires the callback once, with no
                    // arguments. A failed download never increments it.
                    int num = atomicInteger.incrementAndGet();

                    if (num == count) {
                        Logger.i("startList all ok " + count);
                        if (mCallbackMap.remove(callback) != null && callback != null) {
                            callback.invoke();
                        }
                    }
                });
            }
        } else {
            Logger.e("startList error, urlList:" + urlList + " filePathList:" + filePathList);
        }
    }

    @ReactMethod
    public void start(String url, @Nullable String filePath, final Callback callback) {
        mCallbackMap.put(callback, false);
        HttpDownloader.get().start(url, filePath, (DownloadCompleteCallback) (path, fileSize) -> {
            if (mCallbackMap.remove(callback) != null && callback != null) {
                // The size goes to JavaScript as a string, e.g. 1048576 becomes "1048576".
                callback.invoke(path, fileSize + "");
            }
        });
    }

    @ReactMethod
    public void deleteFileByUrl(String url) {
        HttpDownloader.get().deleteFileByUrl(url);
    }

    @ReactMethod
    public void stop(String url) {
        HttpDownloader.get().stop(url);
    }
}
