// Stand-in for the TT mediation (GroMore) SDK.
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;

import com.bytedance.msdk.api.AdError;

public class GMBannerAd {
    public final String adUnitId;

    public GMBannerAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Answers at once with no ad request, unlike the real SDK, which loads ads over the network.
     */
    public void loadAd(GMBannerAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new AdError(-1, "empty ad unit id"));
            return;
        }
        callback.onAdLoaded();
    }
}
