/*
 * Forwards splash load and display events to a SplashAd2Listener. A loaded ad is wrapped in a
 * SplashAdWrapper that also references this adapter. Events are dropped while the delegate is
 * null.
 */
package cn.jy.ad.code;

import cn.jy.ad.sdk.ads.splash.SplashAd2Listener;

public class SplashAdListenerAdapter implements SplashLoadListener {

    /**
     * Public and non-final, so the delegate can be replaced or nulled after construction; each
     * callback reads it once into a local.
     */
    public SplashAd2Listener listener;

    public SplashAdListenerAdapter(SplashAd2Listener delegate) {
        this.listener = delegate;
    }

    @Override
    public void onAdLoaded(SplashAdData ad) {
        SplashAd2Listener splashListener = listener;
        if (splashListener != null) {
            // A new wrapper is made for each load callback, so two loads give two distinct
            // wrappers.
            splashListener.onSplashAdLoad(new SplashAdWrapper(this, ad));
        }
    }

    @Override
    public void onError(int code, int action, String msg) {
        SplashAd2Listener splashListener = listener;
        if (splashListener != null) {
            // Error code, action and message are passed on unchanged.
            splashListener.onError(code, action, msg);
        }
    }

    @Override
    public void onAdClicked() {
        SplashAd2Listener splashListener = listener;
        if (splashListener != null) {
            splashListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        SplashAd2Listener splashListener = listener;
        if (splashListener != null) {
            splashListener.onAdClosed();
        }
    }

    @Override
    public void onAdExposure() {
        SplashAd2Listener splashListener = listener;
        if (splashListener != null) {
            splashListener.onAdExposure();
        }
    }

    @Override
    public void onAdShow() {
        SplashAd2Listener splashListener = listener;
        if (splashListener != null) {
            splashListener.onAdShow();
        }
    }
}
