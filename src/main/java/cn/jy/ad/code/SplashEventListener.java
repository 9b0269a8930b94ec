/*
 * Funnels splash ad events from several sources into the ad's state and its listener. A successful
 * load sets SUCCESS and calls dispatchResult. Errors set ERROR and reach the listener as a
 * SplashAdCallback. Show, click, exposure and close events go only to a SplashLoadListener. The
 * alias methods route into these same handlers.
 */
package cn.jy.ad.code;

import android.view.View;

public class SplashEventListener implements AdEventListener {
    public final SplashAdBase ad;

    public SplashEventListener(SplashAdBase ad) {
        this.ad = ad;
    }

    /**
     * ad.listener is read on every call, so a listener set or cleared later is used. A listener of
     * any other type gets no show, click, exposure or close events.
     */
    public SplashLoadListener target() {
        return ad.listener instanceof SplashLoadListener ? (SplashLoadListener) ad.listener : null;
    }

    /**
     * Updates the splash passed in, which need not be the ad this listener was built for.
     */
    public void onLoaded(SplashAdBase splash) {
        splash.state = LoadState.SUCCESS;
        splash.dispatchResult();
    }

    public void onError(int type, int code, String message) {
        ad.state = LoadState.ERROR;
        // The non-null listener is cast, so it must implement SplashAdCallback or a
        // ClassCastException is thrown. The state is set to ERROR before this check either way.
        if (ad.listener != null) {
            ((SplashAdCallback) ad.listener).onAdError(type, code, message);
        }
    }

    public void onAdFailed(int type, int code, String message) {
        onError(type, code, message);
    }

    @Override
    public void onAdError(int type, int code, String message) {
        onError(type, code, message);
    }

    @Override
    public void onAdClick(View view) {
        onAdClicked();
    }

    public void onAdClicked() {
        SplashLoadListener listener = target();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        SplashLoadListener listener = target();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void onAdExposure() {
        SplashLoadListener listener = target();
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onAdClose() {
        SplashLoadListener listener = target();
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void onAdClosed() {
        onAdClose();
    }

    public void onAdDismiss() {
        onAdClose();
    }

    public void onAdSkip() {
        onAdClose();
    }
}
