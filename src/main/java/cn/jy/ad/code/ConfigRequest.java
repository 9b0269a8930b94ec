/*
 * AdRequestImpl whose two-argument constructor builds an SdkPrefs store from the same context; the
 * three-argument form accepts any PreferenceStore.
 */
package cn.jy.ad.code;

import android.content.Context;

public class ConfigRequest extends AdRequestImpl {
    public ConfigRequest(Context context, RequestConfig config) {
        this(context, config, new SdkPrefs(context));
    }

    public ConfigRequest(Context context, RequestConfig config, PreferenceStore prefs) {
        super(context, config, prefs);
    }
}
