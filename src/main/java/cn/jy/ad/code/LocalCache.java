/*
 * Keeps string settings in one shared in-memory map backed by DbHelper: load copies every stored
 * pair into memory, and put writes to both.
 */
package cn.jy.ad.code;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalCache {
    public static final LocalCache instance = new LocalCache();
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public void load() {
        for (Map.Entry<String, String> e : DbHelper.instance.readAll().entrySet()) {
            // ConcurrentHashMap rejects null keys and values, so such rows are skipped.
            if (e.getKey() != null && e.getValue() != null) {
                values.put(e.getKey(), e.getValue());
            }
        }
    }

    public String get(String key) {
        // Reads memory only, so stored values are seen only after load has run.
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
        DbHelper.instance.put(key, value);
    }
}
