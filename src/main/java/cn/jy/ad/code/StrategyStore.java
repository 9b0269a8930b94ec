/*
 * A two-level store for slot strategies: a concurrent in-memory map backed by shared preferences
 * under the key strategy_ followed by the slot id.
 */
package cn.jy.ad.code;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StrategyStore {
    public static final String KEY_PREFIX = "strategy_";
    public static final String KEY_TIME = "strategy_time";
    public final Object lock = new Object();
    public final Map<String, SlotStrategy> cache = new ConcurrentHashMap<>();

    /**
     * Checks the cache first, then preferences. For example, slot "a1" reads key "strategy_a1".
     * Missing prefs, a missing key or an unparsable value return null and nothing is cached.
     */
    public SlotStrategy get(String slotId) {
        SlotStrategy strategy = cache.get(slotId);
        if (strategy == null) {
            AdUtils.initPreferences(SdkUtils.appContext);
            String json = AdUtils.prefs != null ? AdUtils.prefs.getString(KEY_PREFIX + slotId, null) : null;
            strategy = json != null ? SlotStrategy.parse(slotId, json) : null;
            if (strategy != null) {
                cache.put(slotId, strategy);
            }
        }
        return strategy;
    }

    /**
     * Writes only to preferences, not to the memory cache, so a slot that is already cached keeps
     * returning its older object. It also stamps strategy_time with the time of the save.
     */
    public void save(SlotStrategy strategy) {
        AdUtils.initPreferences(SdkUtils.appContext);
        if (AdUtils.prefs != null) {
            AdUtils.prefs.edit().putString(KEY_PREFIX + strategy.slotId, strategy.toJson())
                    .putLong(KEY_TIME, System.currentTimeMillis()).apply();
        }
    }

    /**
     * Clears both the cache entry and the stored preference key.
     */
    public void remove(String slotId) {
        cache.remove(slotId);
        AdUtils.remove(SdkUtils.appContext, KEY_PREFIX + slotId);
    }
}
