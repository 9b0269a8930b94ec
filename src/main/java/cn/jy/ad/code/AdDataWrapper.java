/*
 * Forwards loader callbacks to an AdInfo. On success it stores the wrapper as the info's loader
 * before notifying the dispatcher, so the dispatcher already sees the loader set. Errors pass on
 * the info's ad type with the code and message. With no dispatcher, both paths notify no one.
 */
package cn.jy.ad.code;

public class AdDataWrapper {
    public final AdInfo info;

    public AdDataWrapper(AdInfo info) {
        this.info = info;
    }

    public void onLoaded(NativeAdWrapper wrapper) {
        info.loader = wrapper;
        if (info.dispatcher != null) {
            info.dispatcher.onAdLoaded(info);
        }
    }

    public void onError(int code, String message) {
        if (info.dispatcher != null) {
            info.dispatcher.onAdError(info.getAdType(), code, message);
        }
    }
}
