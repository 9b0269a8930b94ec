/*
 * Parses a fetched config body and stores its raw text under type 100 for the app id. It applies
 * the config and posts a CachedConfigTask only when the applied flag is false.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.util.Set;

public class ConfigCallback {
    public final boolean applied;
    public final Context context;
    public final Set entries;

    public ConfigCallback(boolean applied, Context context, Set entries) {
        this.applied = applied;
        this.context = context;
        this.entries = entries;
    }

    public void onConfig(String body) {
        AppConfig config = AppConfig.parse(context, body);
        if (config == null) {
            return;
        }
        // Reached only after a successful parse.
        ConfigStore.save(SdkUtils.getAppId(), 100, body);
        if (!applied) {
            AdUtils.applyConfig(config);
            UiUtils.post(new CachedConfigTask(config, entries, context));
        }
    }
}
