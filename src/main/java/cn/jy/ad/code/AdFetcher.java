package cn.jy.ad.code;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdFetcher {
    public String url;

    public AdFetcher(String url) {
        this.url = url;
    }

    public void fetch(String slotId, Context context, String slotName, AdListCallback callback) {
        List<NativeAdData> ads = new ArrayList<>();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            JSONObject body = new JSONObject().put("slotId", slotId).put("slotName", slotName)
                    .put("packageName", context.getPackageName());
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            int status = c.getResponseCode();
            if (status != 200) {
                callback.onError(status, ErrorType.HTTP_SERVER_CODE_ERROR.message);
                return;
            }
            JSONArray list = new JSONObject(read(c.getInputStream())).optJSONArray("ads");
            for (int i = 0; list != null && i < list.length(); i++) {
                ads.add(NativeAdData.parse(list.getJSONObject(i)));
            }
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

    static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
