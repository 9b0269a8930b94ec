/*
 * Holds one native ad's creative, app, permission and tracking data. parse fills a new instance
 * from a server JSON object, reading each key with a default instead of failing when it is
 * missing, and the getters hand the values back. getContent tells whether any creative is present
 * at all. Tracking goes through trackUrls: handleExtra gathers extra values, and an event name
 * given to handleEvent or reportEvent picks the URL list that AdUtils.reportUrls sends together
 * with that extra map.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NativeAdData {
    public String appId;
    public String title;
    public String desc;
    public String iconUrl;
    /**
     * Starts empty, so parse can add to it without a null check.
     */
    public List<String> imageUrls = new ArrayList<>();
    public VideoInfo video;
    public int creativeType;
    public int interactionType;
    public int clickMode;
    public int width;
    public int height;
    public double ratio;
    public String htmlSnippet;
    public String htmlTemplate;
    public float expressWidth;
    public float expressHeight;
    public String appName;
    public String packageName;
    public String appVersion;
    public long packageSize;
    public String developerName;
    public String descriptionUrl;
    public String permissionsInfo;
    /**
     * Maps each key of the permissions object to its value as a string.
     */
    public Map permissionsMap = new HashMap();
    public String permissionsUrl;
    public String privacyUrl;
    public String icpNumber;
    public String downloadUrl;
    public String tag;
    public long playPosition;
    /**
     * Maps an event name to the URLs reported for it; reportEvent looks up this map.
     */
    public Map<String, List<String>> trackUrls = new HashMap<>();
    public String adId;
    public String creativeId;
    public String slotId;
    public double ecpm;
    public String ocr;
    public String dcr;
    public List<String> materials = new ArrayList<>();
    public AppInfo appInfo;
    public boolean voiceOn;
    /**
     * Values sent along with every tracking report; handleExtra adds to this map.
     */
    public Map extra = new HashMap();

    public static class AppInfo {
        public String appName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public static NativeAdData parse(JSONObject o) {
        NativeAdData d = new NativeAdData();
        // optString gives an empty string, not null, for a missing key, so the string fields read
        // this way are never null after parse.
        d.title = o.optString("title");
        d.desc = o.optString("desc");
        d.iconUrl = o.optString("iconUrl");
        JSONArray images = o.optJSONArray("imageUrls");
        // A missing array adds nothing, because the null check sits in the loop condition.
        for (int i = 0; images != null && i < images.length(); i++) {
            d.imageUrls.add(images.optString(i));
        }
        JSONObject v = o.optJSONObject("video");
        if (v != null) {
            d.video = new VideoInfo();
            d.video.url = v.optString("url");
            d.video.coverUrl = v.optString("coverUrl");
            d.video.fileSize = v.optLong("fileSize");
            d.video.width = v.optInt("width");
            d.video.height = v.optInt("height");
        }
        d.creativeType = o.optInt("creativeType");
        d.interactionType = o.optInt("interactionType");
        d.clickMode = o.optInt("clickMode");
        d.width = o.optInt("width");
        d.height = o.optInt("height");
        // A missing or non-numeric ratio becomes 0.
        d.ratio = o.optDouble("ratio", 0);
        d.htmlSnippet = o.optString("htmlSnippet");
        d.appName = o.optString("appName");
        d.packageName = o.optString("packageName");
        d.appVersion = o.optString("appVersion");
        d.packageSize = o.optLong("packageSize");
        d.developerName = o.optString("developerName");
        d.descriptionUrl = o.optString("descriptionUrl");
        d.permissionsInfo = o.optString("permissionsInfo");
        JSONObject p = o.optJSONObject("permissions");
        // When there is no permissions object the iterator is null, which ends the loop at once.
        for (Iterator<String> it = p == null ? null : p.keys(); it != null && it.hasNext(); ) {
            String k = it.next();
            d.permissionsMap.put(k, p.optString(k));
        }
        d.permissionsUrl = o.optString("permissionsUrl");
        d.privacyUrl = o.optString("privacyUrl");
        d.icpNumber = o.optString("icpNumber");
        d.downloadUrl = o.optString("downloadUrl");
        d.tag = o.optString("tag");
        d.adId = o.optString("adId");
        d.creativeId = o.optString("creativeId");
        d.slotId = o.optString("slotId");
        d.ecpm = o.optDouble("ecpm", 0);
        d.ocr = o.optString("ocr");
        d.dcr = o.optString("dcr");
        d.voiceOn = o.optBoolean("voiceOn");
        // Read the same way as imageUrls: a missing array leaves the list empty.
        JSONArray m = o.optJSONArray("materials");
        for (int i = 0; m != null && i < m.length(); i++) {
            d.materials.add(m.optString(i));
        }
        // appName is at least an empty string here, so appInfo is created only for a non-empty app
        // name.
        if (!d.appName.isEmpty()) {
            d.appInfo = new AppInfo();
            d.appInfo.appName = d.appName;
        }
        JSONObject t = o.optJSONObject("trackUrls");
        for (Iterator<String> it = t == null ? null : t.keys(); it != null && it.hasNext(); ) {
            String k = it.next();
            List<String> urls = new ArrayList<>();
            // A key whose value is not an array maps to an empty list.
            JSONArray a = t.optJSONArray(k);
            for (int i = 0; a != null && i < a.length(); i++) {
                urls.add(a.optString(i));
            }
            d.trackUrls.put(k, urls);
        }
        return d;
    }

    public NativeAdData getAdInfo() {
        return this;
    }

    public Object getContent() {
        // Null only when there are no materials, no images, no video and no HTML snippet. For
        // example, an ad with just a title gives null, while one with a single image URL gives
        // this object.
        return materials.isEmpty() && imageUrls.isEmpty() && video == null && TextUtils.isEmpty(htmlSnippet) ? null : this;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getImageUrl() {
        return AdUtils.getImageUrl(this);
    }

    public String getVideoUrl() {
        // Null when the JSON had no video object.
        return video != null ? video.url : null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getHtmlSnippet() {
        return htmlSnippet;
    }

    public void handleExtra(Map values) {
        if (values != null) {
            // Later values overwrite earlier ones that have the same key.
            extra.putAll(values);
        }
    }

    public void handleEvent(Map data) {
        // Only the "event" entry is read; a value that is not a string, such as a number, is
        // turned into its string form.
        if (data != null && data.get("event") != null) {
            reportEvent(String.valueOf(data.get("event")));
        }
    }

    public void reportEvent(String event) {
        // An event with no entry in trackUrls passes null to AdUtils.reportUrls.
        AdUtils.reportUrls(trackUrls.get(event), extra);
    }
}
