/*
 * A per-slot strategy holding a version, a config object and an items array. It is parsed from
 * JSON text and serialised back to it.
 */
package cn.jy.ad.code;

import org.json.JSONArray;
import org.json.JSONObject;

public class SlotStrategy {
    public final String slotId;
    public long version;
    public JSONObject config;
    public JSONArray items;

    public SlotStrategy(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Returns null on malformed JSON. Missing keys give version 0 and a null config or items
     * instead of failing.
     */
    public static SlotStrategy parse(String slotId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            SlotStrategy strategy = new SlotStrategy(slotId);
            strategy.version = json.optLong("version");
            strategy.config = json.optJSONObject("config");
            strategy.items = json.optJSONArray("items");
            return strategy;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A strategy whose items are null or empty is invalid.
     */
    public boolean isValid() {
        return items != null && items.length() > 0;
    }

    /**
     * org.json's put omits null config or items from the output. Returns null if building the JSON
     * fails.
     */
    public synchronized String toJson() {
        try {
            return new JSONObject().put("version", version).put("config", config).put("items", items).toString();
        } catch (Exception e) {
            return null;
        }
    }
}
