// Stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

/**
 * showInterstitialAd displays nothing here and only calls onAdShow, whereas the real SDK shows the
 * ad.
 */
public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();
    }

    public AdInteractionListener listener;
    public KsVideoPlayConfig config;
    public Map winInfo;
    public Map lossInfo;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        this.config = config;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public int getInteractionType() {
        return 1;
    }

    public void sendWinNotification(Map info) {
        winInfo = info;
    }

    public void sendLossNotification(Map info) {
        lossInfo = info;
    }
}
