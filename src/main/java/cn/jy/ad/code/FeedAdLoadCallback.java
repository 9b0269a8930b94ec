/*
 * Forwards feed load results from the SDK listener to the adapter's load listener. Errors go out
 * with the adapter's ad type, and the loaded list is passed through unchanged. With no listener
 * set, both results are dropped.
 */
package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public class FeedAdLoadCallback implements TTAdNative.FeedAdListener {
    public final FeedAdAdapter adapter;

    public FeedAdLoadCallback(FeedAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String message) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdError(adapter.getAdType(), code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onFeedLoad(ads);
        }
    }
}
