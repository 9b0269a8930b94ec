// Stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

/**
 * Each load here calls its listener before returning and builds ads locally, failing only for
 * position id 0. The real SDK requests ads from its servers and answers later.
 */
public class KsLoadManager {

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(java.util.List<KsNativeAd> ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (scene.getPosId() == 0) {
            listener.onError(40003, "empty position id");
            return;
        }
        java.util.List<KsNativeAd> ads = new java.util.ArrayList<>();
        for (int i = 0; i < scene.getAdNum(); i++) {
            ads.add(new KsNativeAd(scene.getPosId()));
        }
        listener.onFeedAdLoad(ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(java.util.List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(java.util.List<KsRewardVideoAd> ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (scene.getPosId() == 0) {
            listener.onError(40003, "empty position id");
        } else {
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        }
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (scene.getPosId() == 0) {
            listener.onError(40003, "empty position id");
        } else {
            listener.onInterstitialAdLoad(java.util.Collections.singletonList(new KsInterstitialAd()));
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (scene.getPosId() == 0) {
            listener.onError(40003, "empty position id");
        } else {
            listener.onRewardVideoAdLoad(java.util.Collections.singletonList(new KsRewardVideoAd()));
        }
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return scene.getPosId() == 0 ? null : new KsContentPage(scene.getPosId());
    }
}
