/*
 * Passes a config response body to the factory only when the status is 200 and the body is
 * non-empty. Any other response is dropped without a callback.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

public class ConfigResponseHandler {
    public final AbstractSdkFactory factory;
    public final String url;

    public ConfigResponseHandler(AbstractSdkFactory factory, String url) {
        this.factory = factory;
        this.url = url;
    }

    public void onResponse(int statusCode, String body) {
        if (statusCode == 200 && !TextUtils.isEmpty(body)) {
            factory.onConfigLoaded(body);
        }
    }
}
