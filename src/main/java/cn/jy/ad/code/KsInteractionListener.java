/*
 * Forwards a KsInterstitialAd's click, show and close events to the interstitial listener of the
 * adapter it wraps.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInteractionListener implements KsInterstitialAd.AdInteractionListener {
    public final KsInterstitialAdapter ad;

    public KsInteractionListener(KsInterstitialAdapter ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        // Each event checks ad.listener first and is dropped while it is null, then calls
        // interstitialListener().
        if (ad.listener != null) {
            ad.interstitialListener().onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (ad.listener != null) {
            ad.interstitialListener().onAdShow();
        }
    }

    @Override
    public void onAdClosed() {
        if (ad.listener != null) {
            ad.interstitialListener().onAdClosed();
        }
    }
}
