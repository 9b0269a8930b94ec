// Stand-in for the Pangle (TT) ad SDK.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public AdSlot lastSlot;

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public boolean accept(AdSlot slot) {
        lastSlot = slot;
        return slot.codeId != null && !slot.codeId.isEmpty();
    }

    /**
     * Calls the listener at once on the caller's thread with adCount made-up ads, as the other
     * loaders here also do, while the real SDK requests ads over the network and answers later.
     */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (accept(slot)) {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTFeedAd(slot.codeId));
            }
            listener.onFeedAdLoad(ads);
        } else {
            listener.onError(40004, "empty code id");
        }
    }

    public void loadExpressDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        if (accept(slot)) {
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTDrawFeedAd());
            }
            listener.onDrawFeedAdLoad(ads);
        } else {
            listener.onError(40004, "empty code id");
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (accept(slot)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        } else {
            listener.onError(40004, "empty code id");
        }
    }
}
