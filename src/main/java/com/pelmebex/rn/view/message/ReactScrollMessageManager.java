package com.pelmebex.rn.view.message;

import android.text.TextUtils;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Registers the native view under the name "ScrollMessageAndroid" for React.
 */
@ReactModule(name = ReactScrollMessageManager.REACT_CLASS)
public class ReactScrollMessageManager extends ViewGroupManager<ReactScrollMessageView> {

    protected static final String REACT_CLASS = "ScrollMessageAndroid";
    /**
     * Stored on the manager, not the view, so every view this manager creates shares the last url
     * and interval set.
     */
    private volatile String mUrl;
    private volatile long mInterval;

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
        mUrl = url;
        refreshViewData(view);
    }

    @ReactProp(name = "interval")
    public void setInterval(ReactScrollMessageView view, String interval) {
        try {
            // A non-numeric or null interval throws NumberFormatException. It is logged and
            // ignored, and the previous value is kept.
            mInterval = Long.valueOf(interval);
            refreshViewData(view);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only when the url is non-empty and the interval is positive. Whichever prop arrives
     * second starts the load.
     */
    private synchronized void refreshViewData(ReactScrollMessageView view) {
        if (!TextUtils.isEmpty(mUrl) && mInterval > 0 && view != null) {
            view.refreshData(mUrl, mInterval);
        }
    }

}
