/*
 * Per-placement ad configuration. fromJson fills the fields from a JSON object, using defaults for
 * absent keys. prepare derives the placement id and a unique id when they are empty, and the
 * getters expose the values. fromJson leaves adData, requestDuration and requestParams at their
 * defaults.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONObject;

public class AdTemplate {
    /**
     * Static, so one value is shared by every template.
     */
    public static int logType = 1;

    public String adId;
    public String uniqueId;
    public String appId;
    public String appKey;
    public String codeId;
    public String placementId;
    public String slotId;
    public String slotName;
    public String slotIds;
    public String slotKey;
    public String userId;
    public String trackUrl;
    public Object extra;
    public Object adExtra;
    public Object adData;
    public int unionType;
    /**
     * Defaults to 1 here and also in fromJson when the key is missing.
     */
    public int adCount = 1;
    public int width;
    public int height;
    public int imageWidth;
    public int imageHeight;
    public float expressWidth;
    public float expressHeight;
    public int orientation;
    public boolean muted;
    /**
     * Enabled unless a JSON "enabled": false turns it off.
     */
    public boolean enabled = true;
    public double bidFloor;
    public double price;
    public int priceType;
    public long requestDuration;
    public JSONObject requestParams;

    /**
     * optString returns "" for a missing key, so string fields are never null after this method. A
     * missing slotId, for example, becomes "", which AdUtils.toResponse treats as empty and fills
     * from the slot.
     */
    public static AdTemplate fromJson(JSONObject o) {
        AdTemplate t = new AdTemplate();
        t.adId = o.optString("adId");
        t.uniqueId = o.optString("uniqueId");
        t.appId = o.optString("appId");
        t.appKey = o.optString("appKey");
        t.codeId = o.optString("codeId");
        t.placementId = o.optString("placementId");
        t.slotId = o.optString("slotId");
        t.slotName = o.optString("slotName");
        t.slotIds = o.optString("slotIds");
        t.slotKey = o.optString("slotKey");
        t.userId = o.optString("userId");
        t.trackUrl = o.optString("trackUrl");
        t.extra = o.opt("extra");
        t.adExtra = o.opt("adExtra");
        t.unionType = o.optInt("unionType");
        // A missing key gives 1, but an explicit 0 or a negative value is kept;
        // AdParamUtils.getAdCount maps those to 1.
        t.adCount = o.optInt("adCount", 1);
        t.width = o.optInt("width");
        t.height = o.optInt("height");
        t.imageWidth = o.optInt("imageWidth");
        t.imageHeight = o.optInt("imageHeight");
        // Absent or non-numeric values fall back to 0, and the double is narrowed to a float.
        t.expressWidth = (float) o.optDouble("expressWidth", 0);
        t.expressHeight = (float) o.optDouble("expressHeight", 0);
        t.orientation = o.optInt("orientation");
        t.muted = o.optBoolean("muted");
        t.enabled = o.optBoolean("enabled", true);
        t.bidFloor = o.optDouble("bidFloor", 0);
        t.price = o.optDouble("price", 0);
        t.priceType = o.optInt("priceType");
        return t;
    }

    /**
     * Repeated calls change nothing once both fields are set. For example, an empty placementId
     * with codeId "123" becomes "123". A random UUID is assigned only when uniqueId is empty, so
     * an existing id is kept.
     */
    public void prepare() {
        if (TextUtils.isEmpty(placementId)) {
            placementId = codeId;
        }
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = UUID.randomUUID().toString();
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public int getAdCount() {
        return adCount;
    }

    public Object getExtra() {
        return extra;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Object getAdData() {
        return adData;
    }
}
