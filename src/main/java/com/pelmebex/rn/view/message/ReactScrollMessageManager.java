/*
 * Registers the native view "ScrollMessageAndroid" for React Native and turns its url and interval
 * props into a refreshData call. Each prop is stored per view. A load happens only once both are
 * usable: a non-empty url and an interval above zero. Props may arrive in either order; whichever
 * completes the pair triggers the load, and each later change to either prop reloads.
 */
package com.pelmebex.rn.view.message;

import android.text.TextUtils;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

@ReactModule(name = ReactScrollMessageManager.REACT_CLASS)
public class ReactScrollMessageManager extends ViewGroupManager<ReactScrollMessageView> {

    protected static final String REACT_CLASS = "ScrollMessageAndroid";
    /**
     * Stored per view, so each view this manager creates loads with its own url and interval.
     */
    private final Map<ReactScrollMessageView, String> mUrl = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Weak keys let views that React has dropped be garbage-collected without removal here; the
     * synchronized wrapper guards each single map operation.
     */
    private final Map<ReactScrollMessageView, Long> mInterval = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ReactScrollMessageView createViewInstance(ThemedReactContext reactContext) {
        return new ReactScrollMessageView(reactContext);
    }

    @ReactProp(name = "url")
    public void setUrl(ReactScrollMessageView view, String url) {
        mUrl.put(view, url);
        refreshViewData(view);
    }

    @ReactProp(name = "interval")
    public void setInterval(ReactScrollMessageView view, String interval) {
        try {
            // A non-numeric string such as "abc" throws, prints a trace and leaves the previous
            // interval stored without a refresh.
            mInterval.put(view, Long.valueOf(interval));
            refreshViewData(view);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * synchronized keeps the two lookups and the refresh together, so concurrent prop updates do
     * not interleave.
     */
    private synchronized void refreshViewData(ReactScrollMessageView view) {
        String url = mUrl.get(view);
        Long interval = mInterval.get(view);
        // Example: url "a" with interval 0 does nothing; setting interval "3000" afterwards
        // triggers refreshData("a", 3000).
        if (!TextUtils.isEmpty(url) && interval != null && interval > 0 && view != null) {
            view.refreshData(url, interval);
        }
    }

}
