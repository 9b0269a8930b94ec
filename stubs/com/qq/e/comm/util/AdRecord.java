// Stand-in for the GDT ad SDK: the material record a loaded ad holds, its material kept as JSON.
package com.qq.e.comm.util;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRecord {
    public final String posId, adId, title, landingPage;
    public final int index;
    public final JSONObject json;
    public final long loadTime;

    public AdRecord(String posId, String adId, String title, String landingPage, int index, JSONObject json, long loadTime) {
        this.posId = posId;
        this.adId = adId;
        this.title = title;
        this.landingPage = landingPage;
        this.index = index;
        this.json = json;
        this.loadTime = loadTime;
    }

    /** The record of the index-th ad loaded for posId, its material built from that request. */
    public static AdRecord of(String posId, int index) {
        String adId = posId + "-" + index;
        String title = "ad " + index + " of " + posId;
        String landingPage = "https://gdt.stub/" + posId + "/" + index;
        JSONObject json = new JSONObject();
        try {
            json.put("sdk_proto_type", 1).put("txt", title).put("img", landingPage + ".png").put("landing_page", landingPage)
                    .put("ext", new JSONObject().put("packagename", "gdt.stub.p" + posId));
        } catch (JSONException ignore) {
        }
        return new AdRecord(posId, adId, title, landingPage, index, json, System.currentTimeMillis());
    }
}
