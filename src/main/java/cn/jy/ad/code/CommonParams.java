/*
 * Builds the shared JSON request fields: app key, app id, SDK version and package name. When
 * withDevice is set, it adds brand, model, OS API level, Android ID and OAID.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public class CommonParams {
    public final String appKey;
    public final Context context;
    public final boolean withDevice;

    public CommonParams(String appKey, Context context, boolean withDevice) {
        this.appKey = appKey;
        this.context = context;
        this.withDevice = withDevice;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Chained puts stop at the first exception, and the empty catch returns whatever was
            // added by then.
            json.put("appKey", appKey).put("appId", SdkUtils.appId).put("sdkVersion", SdkVersion.version)
                    .put("packageName", context.getPackageName());
            if (withDevice) {
                // SDK_INT is the numeric API level, not the release name.
                json.put("brand", Build.BRAND).put("model", Build.MODEL).put("osVersion", Build.VERSION.SDK_INT)
                        .put("androidId", DeviceUtils.getAndroidId(context)).put("oaid", DeviceUtils.getOaid(context));
            }
        } catch (Exception e) {
        }
        return json;
    }
}
