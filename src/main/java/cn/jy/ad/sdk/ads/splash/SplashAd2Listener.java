package cn.jy.ad.sdk.ads.splash;

import cn.jy.ad.code.SplashAdWrapper;

/**
 * Callbacks for a splash ad: load, error with code and action, click, close, exposure and show.
 */
public interface SplashAd2Listener {
    void onSplashAdLoad(SplashAdWrapper ad);

    void onError(int code, int action, String msg);

    void onAdClicked();

    void onAdClosed();

    void onAdExposure();

    void onAdShow();
}
