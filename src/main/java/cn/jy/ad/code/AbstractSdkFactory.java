/*
 * Base for one SDK's config handling. Subclasses supply fetching, preferences, request and
 * endpoint creation, and URL handling. onConfigLoaded stores the raw config string and, if it
 * parses, applies it globally through AdUtils.applyConfig.
 */
package cn.jy.ad.code;

import android.content.Context;

public abstract class AbstractSdkFactory {
    public String configUrl = ApiConfig.configUrl;
    /**
     * Declared volatile, so a value written by a loading thread is visible to readers on other
     * threads.
     */
    public volatile String config;

    /**
     * The raw string is stored even when parsing yields null; in that case the global config is
     * left unchanged.
     */
    public void onConfigLoaded(String config) {
        this.config = config;
        // Applied as the start applies the config it fetches (see ConfigCallback).
        AppConfig appConfig = AppConfig.parse(SdkUtils.appContext, config);
        if (appConfig != null) {
            AdUtils.applyConfig(appConfig);
        }
    }

    public abstract void fetchConfig();

    public abstract void loadRemoteConfig(Context context);

    public abstract String getSdkName();

    public abstract PreferenceStore createPrefs(Context context);

    public abstract AdRequestBase createRequest(Context context, EndpointConfig params, PreferenceStore prefs);

    public abstract EndpointConfig createEndpoint(Context context);

    public abstract String normalizeUrl(String url);

    public abstract void setServerUrl(String url);

    public abstract void refresh(int whichAdType);
}
