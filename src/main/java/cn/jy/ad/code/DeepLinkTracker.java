package cn.jy.ad.code;

import java.util.HashMap;

public class DeepLinkTracker {
    public final AppDownloadHelper owner;
    public DeepLinkTracker(AppDownloadHelper owner) {
        this.owner = owner;
    }

    public void reportPopFail() {
        EventTracker trackState = owner.eventTracker;
        if (trackState != null && !trackState.popFailReported) {
            trackState.popFailReported = true;
            trackState.trackEvents(new String[]{"pop_fail"});
        }
    }

    public void reportDeepLinkResult(int status) {
        EventTracker trackState = owner.eventTracker;
        if (trackState != null && !trackState.deepLinkResultReported) {
            trackState.deepLinkResultReported = true;
            HashMap map = new HashMap<>();
            map.put("__DP_RESULT__", 1);
            map.put("__DP_REASON__", 3);
            AdUtils.reportUrls(trackState.getTrackUrls("deeplink_result"), trackState.buildMacros(map));
            AdUtils.reportUrls(trackState.getTrackUrls("deeplink_fail"), trackState.buildMacros(map));
            trackState.trackEvents(new String[]{"deeplink_fail", "deeplink_result"});
        }
    }
}
