package cn.jy.ad.code;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import cn.jy.ad.sdk.IJySDKListener;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class SdkInitializer extends SdkBase {
    public static int initCount;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init(Application app, String appId, String identifier, InitCallbackHolder listenerHolder) {
        try {
            if (app == null || TextUtils.isEmpty(appId)) {
                if (listenerHolder != null) {
                    try {
                        IJySDKListener listener = listenerHolder.listener;
                        if (listener != null) {
                            listener.onSdkInitFail();
                        }
                    } catch (Throwable e) {
                    }
                }

            } else {
                if (!initialized.get()) {
                    System.currentTimeMillis();
                    Context context = app.getApplicationContext();
                    if (!TextUtils.isEmpty(appId)) {
                        SdkUtils.setAppId(appId.trim());
                    }

                    if (!TextUtils.isEmpty(identifier)) {
                        SdkUtils.identifier = identifier.trim();
                    }

                    SdkUtils.init(context);
                    SdkUtils.initTime = System.currentTimeMillis();
                    ConfigProvider provider = ProviderRegistry.provider;
                    if (provider != null && context != null) {
                        DefaultConfigProvider helper = (DefaultConfigProvider) provider;
                        helper.init(context);
                    }

                    AdUtils.prepare(context);
                    AdUtils.setup(context);
                    Tracker.init(context.getApplicationContext());
                    HttpConfig.connectTimeout = 3000;
                    HttpConfig.readTimeout = 3000;
                    HttpConfig.retryConnectTimeout = 1200;
                    HttpConfig.retryReadTimeout = 1200;
                    if (ReportMonitor.instance == null) {
                        synchronized (ReportMonitor.class) {
                            if (ReportMonitor.instance == null) {
                                ReportMonitor.instance = new ReportMonitor();
                            }
                        }
                    }

                    ReportMonitor monitor = ReportMonitor.instance;

                    try {
                        monitor.context = app.getApplicationContext();
                        TraceManager trace = TraceManager.getInstance();
                        Context traceContext = monitor.context;
                        ReportCallback traceCallback = new ReportCallback(monitor);
                        String traceKey = monitor.key;
                        String traceExtra = monitor.extra;
                        trace.register(traceContext, traceCallback, traceKey, traceExtra);
                        monitor.start();
                    } catch (Throwable e) {
                    }

                    initApp(app.getApplicationContext());
                    initBasics(app);
                    LifecycleTracker.register(app);
                    initAdServices();
                    initialized.set(true);
                    EventCollector collector = AdReporter.instance.collector;
                    ThreadPools.io().execute(new CollectorTask(collector));
                    System.currentTimeMillis();
                    if (listenerHolder != null) {
                        IJySDKListener listener = listenerHolder.listener;
                        if (listener != null) {
                            listener.onSdkInitSuccess();
                        }
                    }
                } else if (listenerHolder != null && listenerHolder.listener != null) {
                    listenerHolder.listener.onSdkInitSuccess();
                }

            }
        } catch (Throwable e) {
            if (listenerHolder != null) {
                try {
                    IJySDKListener listener = listenerHolder.listener;
                    if (listener != null) {
                        listener.onSdkInitFail();
                    }
                } catch (Throwable e1) {
                }
            }

        }
    }

    public static void initAdServices() {
        try {
            Context context = SdkUtils.appContext;
            DbHelper sqlHelper = DbHelper.instance;
            sqlHelper.init(context);
            LocalCache cache = LocalCache.instance;
            cache.load();
            String clientId = SdkUtils.getAppId();
            int key = initCount;
            boolean applied = false;

            try {
                Set entries = AdUtils.loadKeys(key);
                String configJson = ConfigStore.read(clientId, 100);
                if (!TextUtils.isEmpty(configJson)) {
                    AppConfig config = AppConfig.parse(context, configJson);
                    if (config != null) {
                        applied = true;
                        AdUtils.applyConfig(config);
                        UiUtils.post(new CachedConfigTask(config, entries, context));
                    }
                }

                ConfigRequest serverSource = new ConfigRequest(context, AdUtils.getRequestParams());
                ConfigCallback callback = new ConfigCallback(applied, context, entries);
                AdUtils.requestConfig(callback, serverSource);
            } catch (Throwable e) {
            }

            AdUtils.putString(context, "app_id", SdkUtils.getAppId());
        } catch (Throwable e) {
        }

    }

    public static void initBasics(Application app) {
        try {
            int brightness = 0;
            if (!BasicsState.initialized) {
                Context context = app.getApplicationContext();

                try {
                    DeviceStats.prepare(context);
                    DeviceStats.refresh(context, false);
                    DeviceStats.collect(context);

                    try {
                        brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
                    } catch (Exception e) {
                    }

                    DeviceStats.brightness = brightness;
                    DeviceStats.collectMore(context);
                    if (DeviceUtils.canUsePhoneState()) {
                        PhoneStateTask task = new PhoneStateTask(context);
                        ThreadPools.single().execute(task);
                    }
                } catch (Throwable e) {
                }

                BasicsState.initialized = true;
            }
        } catch (Throwable e) {
        }

    }
}
