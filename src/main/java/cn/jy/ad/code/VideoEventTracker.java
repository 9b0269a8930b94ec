/*
 * On render, reports the ad's video start tracking URLs with the type value filled in.
 */
package cn.jy.ad.code;

import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class VideoEventTracker implements AdRenderListener {
    public final int type;
    public final NativeAdData adData;

    public VideoEventTracker(int type, NativeAdData adData) {
        this.type = type;
        this.adData = adData;
    }

    @Override
    public void render(FrameLayout container) {
        Map macros = new HashMap();
        // __TYPE__ is replaced by this tracker's type in each URL.
        macros.put("__TYPE__", type);
        AdUtils.reportUrls(adData.trackUrls.get("video_start"), macros);
    }
}
