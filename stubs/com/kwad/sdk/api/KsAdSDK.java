// Stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    public static String appId;
    public static KsLoadManager loadManager;

    public static void init(Context context, String id, KsInitCallback callback) {
        if (id == null || id.isEmpty()) {
            callback.onFail(-1, "empty app id");
            return;
        }
        appId = id;
        callback.onSuccess();
    }

    public static synchronized KsLoadManager getLoadManager() {
        if (loadManager == null) {
            loadManager = new KsLoadManager();
        }
        return loadManager;
    }
}
