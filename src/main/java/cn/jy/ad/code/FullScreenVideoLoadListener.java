/*
 * Bridges the SDK's full-screen video load and interaction callbacks onto the wrapping ad's own
 * listener. A completed load stores the SDK ad on the wrapper and registers this same object for
 * interaction events, so one instance serves the whole lifecycle. Each callback is dropped while
 * the wrapper has no listener.
 */
package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoAd ad;

    public FullScreenVideoLoadListener(FullScreenVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void onError(int code, String message) {
        if (ad.listener != null) {
            // The wrapper's platform type goes first, followed by the SDK code and message.
            ad.listener.onError(ad.getPlatformType(), code, message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd videoAd) {
        ad.fullScreenVideoAd = videoAd;
        // Registering here routes the later show, click, close, completion and skip events through
        // this instance.
        videoAd.setFullScreenVideoAdInteractionListener(this);
        if (ad.listener != null) {
            ad.listener.onLoad(ad);
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        if (ad.listener != null) {
            ad.listener.onFullScreenVideoCached();
        }
    }

    @Override
    public void onAdShow() {
        if (ad.listener != null) {
            ad.listener.onAdShow();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        // A click on the video bar is reported as a general ad click.
        if (ad.listener != null) {
            ad.listener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (ad.listener != null) {
            ad.listener.onAdClosed();
        }
    }

    @Override
    public void onVideoComplete() {
        if (ad.listener != null) {
            ad.listener.onVideoComplete();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (ad.listener != null) {
            ad.listener.onVideoSkipped();
        }
    }
}
