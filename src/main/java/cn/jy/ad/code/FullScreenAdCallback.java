/*
 * Callbacks for a full-screen ad's lifecycle: load or error, click, close, show, caching, and
 * video completion or skip.
 */
package cn.jy.ad.code;

public interface FullScreenAdCallback {
    void onLoad(LoadedAd ad);

    void onError(int code, int subCode, String message);

    void onAdClicked();

    void onAdClosed();

    void onAdShow();

    void onFullScreenVideoCached();

    void onVideoComplete();

    void onVideoSkipped();
}
