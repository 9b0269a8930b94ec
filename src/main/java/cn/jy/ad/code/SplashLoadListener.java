/*
 * A splash listener whose defaults route onAdReady to onAdLoaded and the three-argument onAdError
 * to onError. Implementers therefore only need the narrower callbacks.
 */
package cn.jy.ad.code;

public interface SplashLoadListener extends SplashAdCallback {
    void onAdLoaded(SplashAdData ad);

    void onError(int code, int action, String msg);

    void onAdClicked();

    void onAdClosed();

    void onAdExposure();

    void onAdShow();

    default void onAdReady(SplashAdBase ad) {
        onAdLoaded(ad);
    }

    default void onAdError(int type, int code, String message) {
        onError(type, code, message);
    }
}
