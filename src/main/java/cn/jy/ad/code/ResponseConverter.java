/*
 * Rebuilds a raw HTTP result as the named HttpResult subclass and unwraps a JSON envelope for
 * protocol 1. It also lets a response's meta block override the default config source's server
 * URL.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseConverter {

    /**
     * The named class needs a public (HttpURLConnection, int, String) constructor, or reflection
     * throws. For protocol 1 with status 200, a body of {"data":"x","meta":{}} becomes body "x". A
     * missing data field gives an empty string, and malformed JSON throws.
     */
    public static HttpResult convert(String className, HttpResult raw, int protocol) throws Exception {
        HttpResult result = (HttpResult) Class.forName(className)
                .getConstructor(java.net.HttpURLConnection.class, int.class, String.class)
                .newInstance(raw.connection, raw.statusCode, raw.body);
        if (protocol == 1 && raw.statusCode == 200) {
            JSONObject json = new JSONObject(raw.body);
            result.body = json.optString("data");
            result.meta = json.optJSONObject("meta");
        }
        return result;
    }

    public static void handleMeta(JSONObject meta) {
        // A null meta or an empty serverUrl leaves the config unchanged. Otherwise
        // ConfigHolder.source must be a DefaultConfigSource, or the cast throws.
        String serverUrl = meta != null ? meta.optString("serverUrl") : null;
        if (!TextUtils.isEmpty(serverUrl)) {
            ((DefaultConfigSource) ConfigHolder.source).serverUrl = serverUrl;
        }
    }
}
