/*
 * Application entry point that builds the React Native navigation host with its native packages,
 * then sets up leak detection, hot-patching, native library loading, logging, Sentry error
 * reporting, ANR and crash handling, the file downloader and a 512 MB video cache proxy in
 * onCreate. Activity lifecycle callbacks keep a count of started activities and a weak reference
 * to the most recently started one; the count decides when the navigation bar is hidden or shown.
 * A static reference set in onCreate gives the rest of the app access through get(). restartApp
 * schedules a relaunch through AlarmManager and then exits the process.
 */
package com.pelmebex;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.BV.LinearGradient.LinearGradientPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.liulishuo.filedownloader.FileDownloader;
import com.pelmebex.data.http.HttpDownloadPackage;
import com.pelmebex.data.mqtt.MqttPackage;
import com.pelmebex.data.tinker.TinkerInitializer;
import com.pelmebex.data.tinker.TinkerUtil;
import com.pelmebex.helper.ANRCacheHelper;
import com.pelmebex.helper.JavaCrashHandler;
import com.pelmebex.helper.PrefHelper;
import com.pelmebex.rn.util.CommonPackage;
import com.pelmebex.ui.MainActivity;
import com.pelmebex.util.CommonUtil;
import com.pelmebex.util.ScreenUtil;
import com.microsoft.codepush.react.CodePush;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.reactnativenavigation.NavigationApplication;
import com.reactnativenavigation.react.NavigationReactNativeHost;
import com.reactnativenavigation.react.ReactGateway;
import com.rnfs.RNFSPackage;
import com.squareup.leakcanary.LeakCanary;

import io.sentry.RNSentryPackage;
import io.sentry.Sentry;
import io.sentry.SentryClient;
import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactnative.camera.RNCameraPackage;

public class MainApplication extends NavigationApplication {

    /**
     * Starts as BuildConfig.DEBUG and is read through isDebug() by the React host, the gateway and
     * both log adapters.
     */
    private volatile boolean mIsDebug = BuildConfig.DEBUG;
    /**
     * Only stored and returned by the accessor pair below; exitApp does not read it.
     */
    private volatile boolean mNeedExitApp = false;

    // 当前的Activity
    private volatile WeakReference<Activity> mUpperActivity;
    /**
     * Number of activities started but not yet stopped; a value of 0 means no activity of the app
     * is visible.
     */
    private AtomicInteger mForegroundActivityCount = new AtomicInteger(0);
    /**
     * Assigned in onCreate only after the LeakCanary check, so get() returns null before onCreate
     * and in the analyzer process.
     */
    private static volatile MainApplication sApplication;

    private HttpProxyCacheServer mHttpProxyCacheServer;
    private Handler mHandler;

    @Override
    protected ReactGateway createReactGateway() {
        // The host loads the bundle whose JS entry module is "index" and registers the package
        // list from createAdditionalReactPackages().
        ReactNativeHost host = new NavigationReactNativeHost(this, isDebug(), createAdditionalReactPackages()) {
            @Override
            protected String getJSMainModuleName() {
                return "index";
            }
        };
        return new ReactGateway(this, isDebug(), host);
    }

    @Override
    public boolean isDebug() {
        return mIsDebug;
    }

    /**
     * Each call builds new package instances; CodePush receives null as its first argument and
     * false for debug mode.
     */
    protected List<ReactPackage> getPackages() {
        // Add additional packages you require here
        return Arrays.asList(
                new MainReactPackage(),
                new LinearGradientPackage(),
                new RNSentryPackage(),
                new ReactVideoPackage(),
                new RNCameraPackage(),
                new MqttPackage(),
                new RNFSPackage(),
                new CodePush(null, getApplicationContext(), false),
                new CommonPackage(),
                new HttpDownloadPackage());
    }

    @Override
    public List<ReactPackage> createAdditionalReactPackages() {
        return getPackages();
    }

    private static final String SENTRY_URL = "http://SENTRY_PUBLIC_KEY@sentry.example/5";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("xyz", "super app init");

        // memory leak
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);

        Log.i("xyz", "app init");
        // Set before Sentry is initialised because the builder helper below reads sApplication for
        // the MAC address.
        sApplication = this;
        mHandler = new Handler();

        // tinker init
        TinkerInitializer.init();

        // so load
        SoLoader.init(this, /* native exopackage */ false);

        // Logger init
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("mango_android")
                .build();
        // isLoggable lets every priority through in debug builds and only WARN and above
        // otherwise; log does not call super, so this adapter reports to Sentry instead of
        // printing.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return isDebug() || priority >= Log.WARN;
            }

            @Override
            public void log(int priority, @Nullable String tag, @NonNull String message) {
                // In a release build an ERROR message (6 ≥ WARN 5) is captured as well, always
                // with level WARNING whatever its real priority.
                if (!isDebug() && priority >= Log.WARN) {
                    Sentry.capture(new EventBuilder().withLevel(Event.Level.WARNING).withMessage(message));
                }
            }
        });
        // Same filter as above, but log is not overridden, so accepted messages go to the disk
        // adapter's default output.
        Logger.addLogAdapter(new DiskLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return isDebug() || priority >= Log.WARN;
            }
        });

        // sentry init
        SentryClient client = Sentry.init(SENTRY_URL, new AndroidSentryClientFactory(this));
        // The helper runs for each event, so device serial and patch information are read when the
        // event is built, not at startup.
        client.addBuilderHelper((eventBuilder) -> {
            eventBuilder.withExtra("mac_address", CommonUtil.getMacAddress(sApplication));
            eventBuilder.withExtra("sn", PrefHelper.get().getLastDeviceSn());
            eventBuilder.withExtra("tinker", TinkerUtil.getTinkerId() + "-" + TinkerUtil.getTinkerVersion());
            eventBuilder.withExtra("apk_date", BuildConfig.APK_DATE);
            eventBuilder.withExtra("debug", BuildConfig.DEBUG);
        });

        // 注册Activity生命周期
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Overwritten on every start; being weak, it lets a finished activity be
                // collected, after which getUpperActivity returns null.
                mUpperActivity = new WeakReference<>(activity);

                // 当AppState有变化时才更改底部Nav Bar
                if (mForegroundActivityCount.getAndIncrement() == 0) {
                    ScreenUtil.hideNavBarAlways(sApplication, true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (mForegroundActivityCount.decrementAndGet() == 0) {
                    // 当AppState有变化时才更改底部Nav Bar
                    ScreenUtil.hideNavBarAlways(sApplication, false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        // register anr receiver
        ANRCacheHelper.registerANRReceiver(this);

        // crash handler
        Thread.setDefaultUncaughtExceptionHandler(new JavaCrashHandler());

        // file downloader init
        FileDownloader.setupOnApplicationOnCreate(this)
                .commit();

        // http cache
        mHttpProxyCacheServer = new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 512)
                .build();
    }

    /**
     * 重启App
     */
    public void restartApp() {
        // Cleared first so getUpperActivity returns null while the process shuts down.
        mUpperActivity = null;

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Request code 17 with FLAG_CANCEL_CURRENT replaces any earlier restart intent that used
        // the same code.
        int pendingIntentId = 17;
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), pendingIntentId, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        if (mgr != null) {
            // RTC fires 100 ms after the current wall-clock time without waking the device; if
            // AlarmManager is null, neither the restart nor the exit happens.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            exitApp();
        }
    }

    public boolean isNeedExitApp() {
        return mNeedExitApp;
    }

    public void setNeedExitApp(boolean needExitApp) {
        mNeedExitApp = needExitApp;
    }

    public void exitApp() {
        // Cleanup runs before System.exit(0) because nothing after exit executes: the receiver is
        // unregistered, the exit time saved and the navigation bar shown again.
        ANRCacheHelper.unregisterANRReceiver(this);
        PrefHelper.get().setLastExitTime(System.currentTimeMillis());
        ScreenUtil.hideNavBarAlways(this, false);
        System.exit(0);
    }

    public Activity getUpperActivity() {
        // Copies the volatile field once so the null check and get() use the same reference even
        // if another thread changes it.
        WeakReference<Activity> upperActivity = mUpperActivity;
        return upperActivity == null ? null : upperActivity.get();
    }

    public boolean hasForegroundActivity() {
        return mForegroundActivityCount.get() > 0;
    }

    public HttpProxyCacheServer getHttpProxyCacheServer() {
        return mHttpProxyCacheServer;
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time setup
        // starts.
        MultiDex.install(this);
    }

    public ReactContext getReactContext() {
        // getCurrentReactContext returns null until the React instance has been created.
        return getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    /**
     * Returns null until onCreate has assigned sApplication.
     */
    public static MainApplication get() {
        return sApplication;
    }
}
