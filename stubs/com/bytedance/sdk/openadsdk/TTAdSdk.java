// Stand-in for the Pangle (TT) ad SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static TTAdConfig config;

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return adConfig.appId != null && !adConfig.appId.isEmpty();
    }

    /**
     * In this stub any init call makes this true, even one that returned false, unlike the real
     * SDK, where it reports a successful init.
     */
    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
