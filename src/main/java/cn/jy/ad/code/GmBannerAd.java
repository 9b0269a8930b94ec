/*
 * Creates a banner ad for an ad unit on each load and starts loading with an adapter that receives
 * this wrapper.
 */
package cn.jy.ad.code;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

public class GmBannerAd {
    public final AdEventListener adListener;
    public GMBannerAd bannerAd;

    public GmBannerAd(AdEventListener listener) {
        this.adListener = listener;
    }

    public void loadAd(Context context, String adUnitId) {
        // Each call replaces the previous banner instance.
        bannerAd = new GMBannerAd(context, adUnitId);
        bannerAd.loadAd(new BannerLoadAdapter(this));
    }
}
