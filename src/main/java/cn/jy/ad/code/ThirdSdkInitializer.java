package cn.jy.ad.code;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;

public class ThirdSdkInitializer {

    /**
     * The callback receives the result of the SDK's initialisation.
     */
    public static void init(Context context, String appId, String appKey, KsInitCallback callback) {
        KsAdSDK.init(context, appId, callback);
    }
}
