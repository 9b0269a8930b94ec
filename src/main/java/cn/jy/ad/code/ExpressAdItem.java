/*
 * Immutable pairing of a base native ad with its native ad data, both set once at construction.
 */
package cn.jy.ad.code;

public class ExpressAdItem {
    public final BaseNativeAd adInfo;
    public final NativeAdData adData;

    public ExpressAdItem(BaseNativeAd adInfo, NativeAdData adData) {
        this.adInfo = adInfo;
        this.adData = adData;
    }
}
