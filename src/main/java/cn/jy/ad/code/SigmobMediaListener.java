package cn.jy.ad.code;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

/**
 * Forwards Sigmob video events to the ad's current video callback; they are dropped when none is
 * set.
 */
public class SigmobMediaListener implements WindNativeAdData.NativeADMediaListener {

    public final SigmobNativeAd ad;

    public SigmobMediaListener(SigmobNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onVideoStart() {
        // The callback is read again on each event, so a callback replaced later is still reached.
        VideoCallback callBack2Ad = ad.videoCallback;
        if (callBack2Ad != null) {
            callBack2Ad.onVideoStart();
        }
    }

    @Override
    public void onVideoPause() {
        VideoCallback callBack2Ad = ad.videoCallback;
        if (callBack2Ad != null) {
            callBack2Ad.onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        VideoCallback callBack2Ad = ad.videoCallback;
        if (callBack2Ad != null) {
            callBack2Ad.onVideoResume();
        }
    }

    @Override
    public void onVideoCompleted() {
        VideoCallback callBack2Ad = ad.videoCallback;
        if (callBack2Ad != null) {
            callBack2Ad.onVideoComplete();
        }
    }

    @Override
    public void onVideoError(WindAdError windAdError) {
        VideoCallback callBack2Ad = ad.videoCallback;
        if (callBack2Ad != null) {
            // The ad records the error before the callback is told, and only when a callback is
            // set.
            ad.handleVideoError();
            // Video errors are reported with source code 12.
            callBack2Ad.onVideoError(12, windAdError.getErrorCode(), windAdError.getMessage());
        }
    }

    @Override
    public void onVideoLoad() {
        VideoCallback callBack2Ad = ad.videoCallback;
        if (callBack2Ad != null) {
            callBack2Ad.onVideoLoad();
        }

    }

}
