/*
 * Passes the ads or error from a KsLoadManager feed load to a FeedLoadListener, and does nothing
 * when none was given.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public class KsFeedCallback implements KsLoadManager.FeedAdListener {
    public final FeedLoadListener callback;

    public KsFeedCallback(FeedLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            // The SDK's code and message are passed on after a fixed leading value of 10.
            callback.onAdError(10, code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<KsNativeAd> ads) {
        if (callback != null) {
            callback.onFeedLoad(ads);
        }
    }
}
