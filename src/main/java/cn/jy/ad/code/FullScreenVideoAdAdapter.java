/*
 * Forwards full-screen video callbacks one-for-one to a FullScreenVideoAdListener, skipping each
 * when that listener is null. The only translation happens on load. There the loaded ad is wrapped
 * in a FullScreenVideoAdWrapper that also holds this adapter, so the public listener receives the
 * wrapper rather than the internal LoadedAd.
 */
package cn.jy.ad.code;

import cn.jy.ad.sdk.ads.video.FullScreenVideoAdListener;

public class FullScreenVideoAdAdapter implements FullScreenAdCallback {
    /**
     * Public and non-final, so it can be replaced or nulled after construction; every callback
     * re-checks it before use.
     */
    public FullScreenVideoAdListener listener;

    public FullScreenVideoAdAdapter(FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoad(LoadedAd ad) {
        if (listener != null) {
            listener.onFullScreenVideoAdLoad(new FullScreenVideoAdWrapper(this, ad));
        }
    }

    @Override
    public void onError(int code, int subCode, String message) {
        if (listener != null) {
            listener.onError(code, subCode, message);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        if (listener != null) {
            listener.onFullScreenVideoCached();
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onVideoSkipped() {
        if (listener != null) {
            listener.onVideoSkipped();
        }
    }

}
