/*
 * Parses an app's id, key and package name from a JSON object.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AppItem {
    public String appId;
    public String appKey;
    public String packageName;

    /**
     * optString turns missing keys into empty strings; the result is null when appId is empty, and
     * the context is not read.
     */
    public static AppItem parse(Context context, JSONObject json) {
        AppItem item = new AppItem();
        item.appId = json.optString("appId");
        item.appKey = json.optString("appKey");
        item.packageName = json.optString("packageName");
        return TextUtils.isEmpty(item.appId) ? null : item;
    }
}
