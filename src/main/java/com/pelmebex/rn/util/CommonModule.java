/*
 * Exposes native helpers to React Native JavaScript under the module name "CommonUtilAndroid". It
 * toggles system bars through MainActivity, reports the patch id and version and whether there is
 * a front camera, and saves the shelf serial. Results go back through callbacks as strings.
 */
package com.pelmebex.rn.util;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pelmebex.data.tinker.TinkerCondition;
import com.pelmebex.data.tinker.TinkerUtil;
import com.pelmebex.helper.PrefHelper;
import com.pelmebex.ui.MainActivity;
import com.pelmebex.util.DeviceUtils;

public class CommonModule extends ReactContextBaseJavaModule {

    public CommonModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CommonUtilAndroid";
    }

    @ReactMethod
    public void emptyMethod1() {

    }

    @ReactMethod
    public void hideSystemBar() {
        MainActivity.hideSystemBar(true);
    }

    @ReactMethod
    public void showSystemBar() {
        MainActivity.hideSystemBar(false);
    }

    @ReactMethod
    public void getPatchApkId(Callback callback) {
        // Concatenating "" turns whatever getTinkerId returns into a string for the JavaScript
        // callback.
        callback.invoke(TinkerUtil.getTinkerId() + "");
    }

    @ReactMethod
    public void getPatchVersion(Callback callback) {
        callback.invoke(TinkerUtil.getTinkerVersion() + "");
    }

    @ReactMethod
    public void setShelfSn(String shelfSn) {
        // The serial is persisted and also handed to TinkerCondition, so both see the same value.
        PrefHelper.get().setShelfSn(shelfSn);
        TinkerCondition.setShelfSn(shelfSn);
    }

    @ReactMethod
    public void hasFrontCamera(Callback callBack) {
        // The boolean is sent as "1" or "0".
        callBack.invoke(DeviceUtils.hasFrontCamera() ? "1" : "0");
    }

}
