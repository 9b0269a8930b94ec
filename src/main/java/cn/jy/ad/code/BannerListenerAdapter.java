/*
 * Forwards banner SDK callbacks to the JdBannerAd it was built with. Load failures, render
 * failures, exposure, click and close become calls on the ad's event listener, cast to
 * BannerAdListener. A successful render stores the view on the ad and then calls notifyLoaded.
 * Every forward first reads ad.eventListener and does nothing when it is null.
 */
package cn.jy.ad.code;

import android.view.View;

import com.jd.ad.sdk.banner.JADBannerListener;

import java.lang.ref.WeakReference;

/**
 * 把 JADBannerListener 的回调转发给广告的事件监听
 */
public class BannerListenerAdapter implements JADBannerListener {
    public final JdBannerAd ad;

    public BannerListenerAdapter(JdBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onLoadSuccess() {
        // 等待 onRenderSuccess 后再回调
    }

    @Override
    public void onLoadFailure(int code, String message) {
        // The SDK's error code is passed through, but the message is the fixed SDK_NO_AD_MATCH
        // text, not the SDK's own message.
        AdEventListener eventListener = ad.eventListener;
        if (eventListener != null) {
            ((BannerAdListener) eventListener).onAdFailed(14, code, AdErrorCode.SDK_NO_AD_MATCH.message);
        }
    }

    @Override
    public void onRenderSuccess(View view) {
        // A render success with no view is reported as a failure with fixed codes, so notifyLoaded
        // is reached only with a view.
        if (view == null) {
            AdEventListener eventListener = ad.eventListener;
            if (eventListener != null) {
                ((BannerAdListener) eventListener).onAdFailed(14, -1003006001, "ads is empty");
            }
            return;
        }
        // The view is stored before notifyLoaded so that anything reacting to the load can already
        // read ad.bannerView.
        ad.bannerView = view;
        ad.notifyLoaded();
    }

    @Override
    public void onRenderFailure(int code, String message) {
        AdEventListener eventListener = ad.eventListener;
        if (eventListener != null) {
            ((BannerAdListener) eventListener).onAdFailed(14, code, AdErrorCode.SDK_NO_AD_MATCH.message);
        }
    }

    @Override
    public void onExposure() {
        AdEventListener eventListener = ad.eventListener;
        if (eventListener != null) {
            ((BannerAdListener) eventListener).onAdShow();
        }
    }

    @Override
    public void onClick() {
        AdEventListener eventListener = ad.eventListener;
        if (eventListener != null) {
            // The clicked view comes from the ad's weak reference. If that reference was never set
            // or has been collected, the listener gets null.
            WeakReference viewRef = ad.viewRef;
            View clickView = viewRef != null ? (View) viewRef.get() : null;
            ((BannerAdListener) eventListener).onAdClicked(clickView);
        }
    }

    @Override
    public void onClose() {
        AdEventListener eventListener = ad.eventListener;
        if (eventListener != null) {
            ((BannerAdListener) eventListener).onAdClose();
        }
    }
}
