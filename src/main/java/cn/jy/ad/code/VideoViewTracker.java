package cn.jy.ad.code;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the ad's video click tracking URLs with the play position and autoplay flag filled in;
 * nothing is sent without ad data.
 */
public class VideoViewTracker {
    public ViewGroup container;
    public View markView;
    public NativeAdData adData;

    public void track(boolean auto) {
        if (adData == null) {
            return;
        }
        Map macros = new HashMap();
        macros.put("__PLAY_POSITION__", adData.playPosition);
        // Autoplay is sent as 1 when auto is true and 0 otherwise.
        macros.put("__AUTO_PLAY__", auto ? 1 : 0);
        AdUtils.reportUrls(adData.trackUrls.get("video_click"), macros);
    }
}
