/*
 * Runnable that replaces the contents of a given set with the page ids from an AppConfig.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.util.Set;

public class CachedConfigTask implements Runnable {
    public final AppConfig config;
    public final Set entries;
    public final Context context;

    public CachedConfigTask(AppConfig config, Set entries, Context context) {
        this.config = config;
        this.entries = entries;
        this.context = context;
    }

    @Override
    public void run() {
        // With a null set or no page ids, the set keeps its old contents.
        if (entries != null && config.pageIds != null) {
            entries.clear();
            entries.addAll(config.pageIds);
        }
    }
}
