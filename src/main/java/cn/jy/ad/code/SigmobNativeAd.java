/*
 * Holds a video callback and a flag that is set once a video error is handled.
 */
package cn.jy.ad.code;

public class SigmobNativeAd {
    public VideoCallback videoCallback;
    public boolean videoFailed;

    public void handleVideoError() {
        videoFailed = true;
    }
}
