/*
 * Base for a config request. load first checks canLoad, then downloads from the primary URL. If
 * that body is empty, it tries the backup URL with the retry timeouts. A successful body is
 * recorded in the preferences and handed to the factory before it is returned.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

public abstract class AdRequestBase {
    public final Context context;
    public final RequestConfig config;
    public final PreferenceStore prefs;
    public AbstractSdkFactory factory;

    public AdRequestBase(Context context, RequestConfig config, PreferenceStore prefs) {
        this.context = context;
        this.config = config;
        this.prefs = prefs;
    }

    public abstract boolean canLoad();

    public String load() {
        if (!canLoad()) {
            return null;
        }
        String body = HttpClient.get(config.baseUrl, HttpConfig.connectTimeout, HttpConfig.readTimeout).body();
        // The backup is tried only when the first body is empty and a backup URL is set.
        if (TextUtils.isEmpty(body) && !TextUtils.isEmpty(config.backupUrl)) {
            body = HttpClient.get(config.backupUrl, HttpConfig.retryConnectTimeout, HttpConfig.retryReadTimeout).body();
        }
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        if (prefs != null) {
            // Records the time of this fetch and increments a counter; a negative stored count
            // counts as 0, so -3 becomes 1.
            prefs.putLong(System.currentTimeMillis());
            prefs.putInt(Math.max(prefs.getInt(), 0) + 1);
        }
        // With no factory set, the body is only returned and no global config is applied.
        if (factory != null) {
            factory.onConfigLoaded(body);
        }
        return body;
    }
}
