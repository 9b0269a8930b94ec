/*
 * Forwards the SDK's native video media events one-to-one to an optional VideoCallback, doing
 * nothing when the callback is null.
 */
package cn.jy.ad.code;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GdtVideoListener implements NativeUnifiedADData.MediaListener {
    /**
     * Loader this listener belongs to; none of the forwarded events read it.
     */
    public final GdtNativeAdLoader owner;
    public final VideoCallback callback;

    public GdtVideoListener(GdtNativeAdLoader owner, VideoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onVideoLoaded(int duration) {
        // The duration is received but not passed on; only the load event reaches the callback.
        if (callback != null) callback.onVideoLoad();
    }

    @Override
    public void onVideoStart() {
        if (callback != null) callback.onVideoStart();
    }

    @Override
    public void onVideoPause() {
        if (callback != null) callback.onVideoPause();
    }

    @Override
    public void onVideoResume() {
        if (callback != null) callback.onVideoResume();
    }

    @Override
    public void onVideoStop() {
        if (callback != null) callback.onVideoStop();
    }

    @Override
    public void onVideoCompleted() {
        if (callback != null) callback.onVideoComplete();
    }
}
