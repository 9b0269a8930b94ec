/*
 * Holds a shared strategy cache and reads the stored strategy timestamp from the shared
 * preferences. It returns 0 when the preferences cannot be opened or the key is absent.
 */
package cn.jy.ad.code;

import android.content.Context;

public class AdStrategy {
    public static final StrategyCacheManager cacheManager = new StrategyCacheManager();

    public static long getStrategyTime(Context context) {
        AdUtils.initPreferences(context);
        return AdUtils.prefs != null ? AdUtils.prefs.getLong(StrategyStore.KEY_TIME, 0L) : 0L;
    }
}
