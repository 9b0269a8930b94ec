/*
 * Routes the interstitial SDK's listener calls to the adapter. Loaded is reported on receipt only
 * when render success is not supported, and on every render success. Errors, exposure, clicks and
 * closes go to the adapter's interstitial listener when one is set.
 */
package cn.jy.ad.code;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class GdtLoadCallback implements UnifiedInterstitialADListener {
    public final GdtInterstitialAdapter ad;

    public GdtLoadCallback(GdtInterstitialAdapter ad) {
        this.ad = ad;
    }

    @Override
    public void onADReceive() {
        // When render success is supported, loaded is reported only once rendering finishes.
        if (!ad.renderSuccessSupported) {
            GdtInterstitialAdapter.notifyLoaded(ad);
        }
    }

    @Override
    public void onRenderSuccess() {
        GdtInterstitialAdapter.notifyLoaded(ad);
    }

    @Override
    public void onNoAD(AdError error) {
        if (ad.listener != null) {
            // The adapter's ad type goes first, followed by the SDK error code and message.
            ad.interstitialListener().onError(ad.getAdType(), error.getErrorCode(), error.getErrorMsg());
        }
    }

    @Override
    public void onADExposure() {
        if (ad.listener != null) {
            ad.interstitialListener().onAdShow();
        }
    }

    @Override
    public void onADClicked() {
        if (ad.listener != null) {
            ad.interstitialListener().onAdClicked();
        }
    }

    @Override
    public void onADClosed() {
        if (ad.listener != null) {
            ad.interstitialListener().onAdClosed();
        }
    }
}
