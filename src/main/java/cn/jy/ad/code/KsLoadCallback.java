/*
 * Drives a KS interstitial load in two steps. As the SDK init callback, onSuccess asks the load
 * manager for an interstitial with this object as its listener. As that listener, it stores the
 * first ad on the adapter and tells the adapter's listener. Init failures and load errors both end
 * in onError, which passes them on with the adapter's ad type.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

public class KsLoadCallback implements KsInitCallback, KsLoadManager.InterstitialAdListener {
    public final KsInterstitialAdapter ad;
    public final String placementId;

    public KsLoadCallback(KsInterstitialAdapter ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }

    @Override
    public void onSuccess() {
        long posId = 0;
        try {
            // A placement id that is not a number leaves posId at 0, and the request still goes
            // out with 0.
            posId = Long.parseLong(placementId);
        } catch (Exception e) {
        }
        KsSdkLoader.getLoadManager().loadInterstitialAd(new KsScene.Builder(posId).build(), this);
    }

    @Override
    public void onFail(int code, String message) {
        onError(code, message);
    }

    @Override
    public void onError(int code, String message) {
        if (ad.listener != null) {
            // The error carries the adapter's own ad type ahead of the SDK's code and message.
            ad.interstitialListener().onError(ad.getAdType(), code, message);
        }
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        if (ads == null || ads.isEmpty()) {
            // A null or empty list is not a load, so it is reported as an error instead.
            onError(-1, "ads is empty");
            return;
        }
        // Only the first ad is used; any others in the list are dropped.
        ad.interstitialAd = ads.get(0);
        if (ad.listener != null) {
            ad.interstitialListener().notifyLoaded(ad);
        }
    }
}
