/*
 * Relays native ad media events to the video callback held by the SigmobNativeAd. ad.videoCallback
 * is read fresh on every event, so a callback set or cleared later takes effect. Each event is
 * dropped while the callback is null.
 */
package cn.jy.ad.code;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

public class SigmobMediaListener implements WindNativeAdData.NativeADMediaListener {

    public final SigmobNativeAd ad;

    public SigmobMediaListener(SigmobNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onVideoStart() {
        VideoCallback callback = ad.videoCallback;
        if (callback != null) {
            callback.onVideoStart();
        }
    }

    @Override
    public void onVideoPause() {
        VideoCallback callback = ad.videoCallback;
        if (callback != null) {
            callback.onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        VideoCallback callback = ad.videoCallback;
        if (callback != null) {
            callback.onVideoResume();
        }
    }

    @Override
    public void onVideoCompleted() {
        VideoCallback callback = ad.videoCallback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onVideoError(WindAdError windAdError) {
        VideoCallback callback = ad.videoCallback;
        if (callback != null) {
            // On error, the ad runs handleVideoError before the callback is told, and only when a
            // callback exists. The error goes out with the fixed code 12 plus the SDK's code and
            // message.
            ad.handleVideoError();
            callback.onVideoError(12, windAdError.getErrorCode(), windAdError.getMessage());
        }
    }

    @Override
    public void onVideoLoad() {
        VideoCallback callback = ad.videoCallback;
        if (callback != null) {
            callback.onVideoLoad();
        }

    }

}
