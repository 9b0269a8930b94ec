// Stand-in for the Sigmob ad SDK.
package com.sigmob.windad;

import android.content.Context;

public class WindAdSdk {
    public static String appId;
    public static String appKey;

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }
}
