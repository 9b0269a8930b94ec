/*
 * Parses a JSON list of media entries into a SparseArray of MediaItem, keyed by position in the
 * list.
 */
package cn.jy.ad.code;

import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaItem {
    public String url;

    public static SparseArray parseList(JSONArray list, int adType) {
        if (list == null || list.length() == 0) {
            // A missing or empty list gives null rather than an empty array.
            return null;
        }
        SparseArray items = new SparseArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            // Entries that are not objects are skipped, but their index stays unused, so [{...},
            // 5, {...}] yields keys 0 and 2.
            if (json != null) {
                MediaItem item = new MediaItem();
                // A missing url gives an empty string.
                item.url = json.optString("url");
                items.put(i, item);
            }
        }
        return items;
    }
}
