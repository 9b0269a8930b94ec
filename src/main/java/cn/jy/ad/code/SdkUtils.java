/*
 * Static SDK state: the contexts, app id, enable and start flags, and the time of the first
 * successful start. init(Context) or an earlier stored context must supply appContext before start
 * can succeed.
 */
package cn.jy.ad.code;

import android.content.Context;

public class SdkUtils {
    public static final int DEFAULT_REQUEST_TYPE = 0;
    public static Context context;
    public static Context appContext;
    public static volatile boolean enabled;
    public static volatile boolean started;
    public static String appId;
    public static String identifier;
    public static long initTime;
    public static boolean useRawEcpm;
    public static boolean limitPersonalAds;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void init(Context ctx) {
        context = ctx;
        appContext = ctx.getApplicationContext();
    }

    /**
     * Derives appContext from a previously stored context if it is missing. It does nothing when
     * both are null.
     */
    public static void init() {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * started is recomputed on every call and can flip back to false. initTime is stamped only the
     * first time start succeeds and is then kept.
     */
    public static void start() {
        started = enabled && appContext != null;
        if (started && initTime == 0) {
            initTime = System.currentTimeMillis();
        }
    }

    public static boolean isLimitPersonalAds() {
        return limitPersonalAds;
    }
}
