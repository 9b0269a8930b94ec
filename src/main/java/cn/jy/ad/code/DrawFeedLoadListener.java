/*
 * Bridges the TTAdNative draw-feed load callback to the owner's listener. Each returned
 * TTDrawFeedAd is wrapped in a TTDrawAdapter tied to the owner, and errors carry the owner's
 * platform type.
 */
package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

public class DrawFeedLoadListener implements TTAdNative.DrawFeedAdListener {
    public final DrawFeedAd owner;

    public DrawFeedLoadListener(DrawFeedAd owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        if (owner.listener != null) {
            owner.listener.onLoadError(owner.getPlatformType(), code, message);
        }
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        List list = new ArrayList();
        // A null list from the SDK is delivered as an empty list, so the listener still gets
        // onAdLoaded rather than an error.
        if (ads != null) {
            for (TTDrawFeedAd ad : ads) {
                list.add(new TTDrawAdapter(owner, ad));
            }
        }
        if (owner.listener != null) {
            owner.listener.onAdLoaded(list);
        }
    }
}
