/*
 * Holds a NativeAdView; NativeAdLoader passes it to ViewLayoutTask.
 */
package cn.jy.ad.code;

public class NativeAdViewHost {
    public NativeAdView adView;

    public NativeAdViewHost(NativeAdView adView) {
        this.adView = adView;
    }
}
