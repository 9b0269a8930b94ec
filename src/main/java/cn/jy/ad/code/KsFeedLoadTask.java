/*
 * Runnable that turns a KsFeedRequest into a KsScene and starts a config feed load; the results go
 * to the request's callback through a KsFeedCallback.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsScene;

public class KsFeedLoadTask implements Runnable {

    public final KsFeedRequest request;

    public KsFeedLoadTask(KsFeedRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // An unparsable posId leaves the slot id at 0 instead of aborting the load.
        long slotId = 0;
        try {
            slotId = Long.parseLong(request.posId);
        } catch (Exception e) {
            // Ignored exception.
        }

        // The count is capped at 5 and 0 becomes 1, e.g. 8 gives 5, 0 gives 1 and 3 stays 3;
        // negative counts pass through unchanged.
        int realCount = request.count;
        if (realCount > 5) {
            realCount = 5;
        }
        realCount = realCount == 0 ? 1 : realCount;

        KsScene scene = new KsScene.Builder(slotId).adNum(realCount).build();
        KsSdkLoader.getLoadManager().loadConfigFeedAd(scene, new KsFeedCallback(request.callback));
    }
}
