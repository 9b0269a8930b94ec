/*
 * Starts the KS SDK through ThirdSdkInitializer with the given app id, key and init callback.
 */
package cn.jy.ad.code;

import android.content.Context;

import com.kwad.sdk.api.KsInitCallback;

public class KsUtils extends BiddingUtils {
    public static void init(Context context, String appId, String appKey, KsInitCallback callback) {
        ThirdSdkInitializer.init(context, appId, appKey, callback);
    }
}
