package cn.jy.ad.code;

import android.util.SparseArray;

import org.json.JSONObject;

public class AdItem {
    public String primaryKey;
    public String secondaryKey;
    public int adType;
    public String sourceId;
    public SparseArray mediaItems = new SparseArray();
    public static AdItem fromJson(JSONObject data) {
        try {
            AdItem item = new AdItem();
            int type = data.getInt(AdKeys.AD_TYPE);
            String primaryKey = data.getString(AdJsonKeys.KEY_PRIMARY);
            String secondaryKey = data.getString(AdJsonKeys.KEY_SECONDARY);
            String resourceId = data.getString(AdJsonKeys.KEY_SOURCE_ID);
            item.primaryKey = primaryKey;
            item.secondaryKey = secondaryKey;
            item.adType = type;
            item.sourceId = resourceId;
            SparseArray items = MediaItem.parseList(data.optJSONArray(AdJsonKeys.KEY_MEDIA_LIST), type);
            if (items != null) {
                item.mediaItems = items;
                return item;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public MediaItem getFirstMedia() {
        if (mediaItems != null && mediaItems.size() > 0) {
            return (MediaItem) mediaItems.valueAt(0);
        }
        return null;
    }
}
