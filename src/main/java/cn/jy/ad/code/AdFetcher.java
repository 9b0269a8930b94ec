/*
 * Fetches native ads for one slot by sending a JSON body to the configured base URL plus this
 * fetcher's path. Each call ends in exactly one callback. A non-200 status reports an HTTP error,
 * and a JSON failure reports the JSON error. Any other exception reports a network error. A 200
 * response with no usable "ads" entries reports the success-but-empty error; otherwise the parsed
 * list is delivered.
 */
package cn.jy.ad.code;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdFetcher {
    public String path;

    public AdFetcher(String path) {
        this.path = path;
    }

    public void fetch(String slotId, Context context, String slotName, String area, AdListCallback callback) {
        List<NativeAdData> ads = new ArrayList<>();
        try {
            JSONObject body = new JSONObject().put("slotId", slotId).put("slotName", slotName)
                    .put("packageName", context.getPackageName()).put("area", area);
            HttpResult result = HttpClient.send(HttpClient.urlConfig.getBaseUrl() + path, body.toString(), 0, 0);
            if (result.getStatusCode() != 200) {
                // Here the raw HTTP status, for example 500, becomes the error code, while the
                // message is the generic server-code text.
                callback.onError(result.getStatusCode(), ErrorType.HTTP_SERVER_CODE_ERROR.message);
                return;
            }
            JSONArray list = new JSONObject(result.getBody()).optJSONArray("ads");
            // A missing "ads" array leaves the list empty, which leads to the empty-data error
            // below rather than a parse error.
            for (int i = 0; list != null && i < list.length(); i++) {
                ads.add(NativeAdData.parse(list.getJSONObject(i)));
            }
        } catch (JSONException e) {
            callback.onError(ErrorType.HTTP_SERVER_JSON_ERROR.code, ErrorType.HTTP_SERVER_JSON_ERROR.message);
            return;
        } catch (Exception e) {
            callback.onError(ErrorType.HTTP_NET_ERROR.code, ErrorType.HTTP_NET_ERROR.message);
            return;
        }
        if (ads.isEmpty()) {
            callback.onError(ErrorType.HTTP_SERVER_SUCCESS_BUT_DAT_NULL.code, ErrorType.HTTP_SERVER_SUCCESS_BUT_DAT_NULL.message);
        } else {
            callback.onAdsLoaded(ads);
        }
    }
}
