/*
 * Pairs an ad slot with the native ad data it renders; both references are fixed at construction.
 */
package cn.jy.ad.code;

public class ExpressAdData {
    public final AdSlot slot;
    public final NativeAdData nativeAd;

    public ExpressAdData(AdSlot slot, NativeAdData nativeAd) {
        this.slot = slot;
        this.nativeAd = nativeAd;
    }
}
