package cn.jy.ad.sdk.ads.video;

import cn.jy.ad.code.FullScreenVideoAdWrapper;

/**
 * Callbacks for a full screen video ad: load, error, click, close, show, video cached, completed
 * and skipped.
 */
public interface FullScreenVideoAdListener {
    void onFullScreenVideoAdLoad(FullScreenVideoAdWrapper ad);

    void onError(int code, int subCode, String message);

    void onAdClicked();

    void onAdClosed();

    void onAdShow();

    void onFullScreenVideoCached();

    void onVideoComplete();

    void onVideoSkipped();
}
