package cn.jy.ad.code;

import java.util.HashMap;

public class DeepLinkTracker {
    public final AppDownloadHelper owner;
    public DeepLinkTracker(AppDownloadHelper owner) {
        this.owner = owner;
    }

    public void reportPopFail() {
        EventTracker tracker = owner.eventTracker;
        if (tracker != null && !tracker.popFailReported) {
            tracker.popFailReported = true;
            tracker.trackEvents(new String[]{"pop_fail"});
        }
    }

    public void reportDeepLinkResult(int status) {
        EventTracker tracker = owner.eventTracker;
        if (tracker != null && !tracker.deepLinkResultReported) {
            tracker.deepLinkResultReported = true;
            HashMap map = new HashMap<>();
            map.put("__DP_RESULT__", 1);
            map.put("__DP_REASON__", 3);
            AdUtils.reportUrls(tracker.getTrackUrls("deeplink_result"), tracker.buildMacros(map));
            AdUtils.reportUrls(tracker.getTrackUrls("deeplink_fail"), tracker.buildMacros(map));
            tracker.trackEvents(new String[]{"deeplink_fail", "deeplink_result"});
        }
    }
}
