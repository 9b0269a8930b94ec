/*
 * Static helpers: initialising TTAdSdk with an app id and key, converting pixels to dp, and
 * turning an ad object into a JSON string through ProtoJsonFinder.
 */
package cn.jy.ad.code;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONObject;

public class AdHelper {

    /**
     * Synchronized, so concurrent callers run one at a time. The call returns early only when the
     * SDK's config already carries the same appId; a different appId builds a new config and
     * initialises again.
     */
    public static synchronized void initSdk(Context context, String appId, String appKey) {
        TTAdConfig config = TTAdSdk.config;
        if (config != null && appId != null && appId.equals(config.appId)) {
            return;
        }
        config = new TTAdConfig();
        config.appId = appId;
        config.appKey = appKey;
        config.customController = new AdCustomController();
        TTAdSdk.init(context, config);
    }

    public static float pxToDp(Context context, int px) {
        // For example, 300 px at a density of 2.0 gives 150.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static String getAdInfo(Object adData) {
        // A null ad, or no JSON found for it, gives null rather than a string.
        JSONObject json = adData == null ? null : new ProtoJsonFinder(adData).getProtoJson();
        return json == null ? null : json.toString();
    }
}
